/*
 * Email and message sent when asking for access; Gson omits null fields.
 */
package com.lannoren.appmakerstorenative.data.entity

data class RequestAccessModel(val email: String? = null,
                              val message: String? = null)
