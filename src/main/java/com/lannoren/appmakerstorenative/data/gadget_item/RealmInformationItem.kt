/*
 * An information gadget entry: its id, title and description text, all nullable.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmInformationItem(val id: Long = 0,
                                val title: String? = null,
                                val description: String? = null)
