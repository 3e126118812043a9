/*
 * Wraps the list of event guests that arrives under attends.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem

data class EventsAllAttendsResponse(val attends: List<RealmEventsItem> = emptyList())
