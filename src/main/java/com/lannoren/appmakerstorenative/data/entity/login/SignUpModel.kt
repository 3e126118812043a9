/*
 * Sign-up body with name, email and password; null fields are left out.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SignUpModel(val name: String? = null,
                       val email: String? = null,
                       val password: String? = null)
