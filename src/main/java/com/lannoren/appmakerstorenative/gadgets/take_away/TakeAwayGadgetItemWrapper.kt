/*
 * Take-away products that catalogue requests return under items.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

data class TakeAwayGadgetItemWrapper(val items: List<RealmTakeAwayItem> = emptyList())
