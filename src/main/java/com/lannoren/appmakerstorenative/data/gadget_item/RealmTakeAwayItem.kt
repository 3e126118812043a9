/*
 * A take-away product; category_id and price are nullable, so a missing value reads as null, not
 * zero.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

import com.google.gson.annotations.SerializedName

data class RealmTakeAwayItem(val id: Long = 0,
                             @SerializedName("category_id") val categoryId: Long? = null,
                             val title: String? = null,
                             val price: Double? = null)
