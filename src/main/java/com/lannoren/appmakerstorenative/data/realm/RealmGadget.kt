/*
 * A gadget reference inside app content: its id and name.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmGadget(val id: Long = 0,
                       val name: String? = null)
