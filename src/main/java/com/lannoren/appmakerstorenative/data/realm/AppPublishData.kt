/*
 * A title and description pair, both nullable, decoded from JSON.
 */
package com.lannoren.appmakerstorenative.data.realm

data class AppPublishData(val title: String? = null,
                          val description: String? = null)
