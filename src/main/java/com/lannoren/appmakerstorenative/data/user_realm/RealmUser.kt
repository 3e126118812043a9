/*
 * A signed-in end user; the api_session_token it carries is what later cart calls are given.
 */
package com.lannoren.appmakerstorenative.data.user_realm

import com.google.gson.annotations.SerializedName

data class RealmUser(val id: Long = 0,
                     val name: String? = null,
                     val email: String? = null,
                     @SerializedName("api_session_token") val apiSessionToken: String? = null)
