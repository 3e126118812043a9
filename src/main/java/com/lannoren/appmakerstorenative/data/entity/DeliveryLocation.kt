/*
 * One saved delivery address, plus a wrapper for a locations list.
 */
package com.lannoren.appmakerstorenative.data.entity

data class DeliveryLocation(val id: Long = 0,
                            val address: String? = null) {
    data class DeliveryLocationList(val locations: List<DeliveryLocation> = emptyList())
}
