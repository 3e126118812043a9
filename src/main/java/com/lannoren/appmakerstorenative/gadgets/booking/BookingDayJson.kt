/*
 * One booking day: its date as three integers, plus its slot strings.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

data class BookingDayJson(val year: Int = 0,
                          val month: Int = 0,
                          val day: Int = 0,
                          val slots: List<String> = emptyList())
