/*
 * A rating value for an id; it is zero when absent.
 */
package com.lannoren.appmakerstorenative.data.realm

data class InfoRating(val id: Long = 0,
                      val rating: Float = 0f)
