/*
 * Stamp progress as a count against max, plus a body for creating stamps.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

data class StampResponse(val id: Long = 0,
                         val count: Int = 0,
                         val max: Int = 0) {
    data class StampCreate(val count: Int = 0)
}
