/*
 * One cart line to add; Gson writes it as product_id, quantity and api_session_token, in that
 * order.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class TakeAwayAddToCartEntity(@SerializedName("product_id") val productId: Long = 0,
                                   val quantity: Int = 0,
                                   @SerializedName("api_session_token") val apiSessionToken: String? = null)
