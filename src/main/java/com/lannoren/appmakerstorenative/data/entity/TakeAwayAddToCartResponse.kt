/*
 * Answer to adding to the cart: the updated cart, or null if absent.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayAddToCartResponse(val cart: TakeAwayOrder? = null)
