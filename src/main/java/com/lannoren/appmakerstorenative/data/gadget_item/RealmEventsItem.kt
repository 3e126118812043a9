/*
 * An event attendee entry: its id, name and attendance status string.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmEventsItem(val id: Long = 0,
                           val name: String? = null,
                           val status: String? = null)
