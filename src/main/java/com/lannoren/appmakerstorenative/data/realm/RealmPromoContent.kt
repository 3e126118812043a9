/*
 * A promo entry, served on its own or inside a carts list.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmPromoContent(val id: Long = 0,
                             val title: String? = null)
