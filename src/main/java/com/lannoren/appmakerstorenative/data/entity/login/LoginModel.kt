/*
 * Sign-in body; the test expects email to be written before password.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class LoginModel(val email: String? = null,
                      val password: String? = null)
