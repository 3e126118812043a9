/*
 * Answer to refusing an attendance: the entry id and its status.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsRefuseAttendResponse(val id: Long = 0,
                                      val status: String? = null)
