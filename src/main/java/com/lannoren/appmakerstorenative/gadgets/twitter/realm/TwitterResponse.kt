/*
 * One tweet's id and text, plus the wrapper for a tweets list.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

data class TwitterResponse(val id: Long = 0,
                           val text: String? = null) {
    data class TwitterResponseList(val tweets: List<TwitterResponse> = emptyList())
}
