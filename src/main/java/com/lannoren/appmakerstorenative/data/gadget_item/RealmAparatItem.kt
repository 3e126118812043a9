/*
 * One channel video, with its address taken from video_url, plus a wrapper for the videos list
 * that a channel request returns.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

import com.google.gson.annotations.SerializedName

data class RealmAparatItem(val id: Long = 0,
                           val title: String? = null,
                           @SerializedName("video_url") val videoUrl: String? = null) {
    data class RealmAparatItemsWrapper(val videos: List<RealmAparatItem> = emptyList())
}
