/*
 * A program looked up by its code, plus a wrapper for program lists.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class Program(val id: Long = 0,
                   val title: String? = null,
                   val code: String? = null) {
    data class ProgramsList(val programs: List<Program> = emptyList())
}
