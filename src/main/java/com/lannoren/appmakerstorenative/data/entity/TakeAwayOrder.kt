/*
 * A cart or order: its id, its item lines, and a total that stays null when omitted.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

data class TakeAwayOrder(val id: Long = 0,
                         val items: List<RealmTakeAwayItem> = emptyList(),
                         val total: Double? = null)
