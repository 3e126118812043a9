/*
 * Cart update body: the session token plus several add-to-cart lines, each with its own token
 * field.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class TakeAwayUpdateCartEntity(@SerializedName("api_session_token") val apiSessionToken: String? = null,
                                    val items: List<TakeAwayAddToCartEntity> = emptyList())
