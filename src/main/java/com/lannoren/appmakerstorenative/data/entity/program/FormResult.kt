/*
 * Result of a sent form: an id and a status string.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class FormResult(val id: Long = 0,
                      val status: String? = null)
