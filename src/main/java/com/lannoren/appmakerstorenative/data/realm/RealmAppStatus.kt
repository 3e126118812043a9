/*
 * Holds a single status string from the API; it is null if absent.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmAppStatus(val status: String? = null)
