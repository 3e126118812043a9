/*
 * Order history answer; orders is empty when the key is missing.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayOrdersResponse(val orders: List<TakeAwayOrder> = emptyList())
