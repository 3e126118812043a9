/*
 * Wraps one calendar entry under calendar_data, the shape calendarEditData sends, and lists
 * several under calendar_datas. When writing, Gson leaves null fields out, but id always goes out,
 * as 0 when unset.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class CalendarDataModel(@SerializedName("calendar_data") val calendarData: CalendarData? = null) {
    data class CalendarData(val id: Long = 0,
                            val title: String? = null,
                            @SerializedName("start_at") val startAt: String? = null,
                            @SerializedName("end_at") val endAt: String? = null)

    data class CalendarDataList(@SerializedName("calendar_datas") val calendarDatas: List<CalendarData> = emptyList())
}
