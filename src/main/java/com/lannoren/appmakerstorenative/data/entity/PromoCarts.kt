/*
 * Promo cart contents, read from the carts key of the answer.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent

data class PromoCarts(val carts: List<RealmPromoContent> = emptyList())
