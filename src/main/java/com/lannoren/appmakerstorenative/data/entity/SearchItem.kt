/*
 * One search hit, which points to its widget through added_widget_id, plus a wrapper for the items
 * list.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class SearchItem(val id: Long = 0,
                      val title: String? = null,
                      @SerializedName("added_widget_id") val addedWidgetId: Long = 0) {
    data class SearchItemsList(val items: List<SearchItem> = emptyList())
}
