/*
 * A user's place in a program: it names the program and the current step through snake_case keys,
 * and a wrapper lists several participations.
 */
package com.lannoren.appmakerstorenative.data.entity.program

import com.google.gson.annotations.SerializedName

data class Participation(val id: Long = 0,
                         @SerializedName("program_id") val programId: Long = 0,
                         @SerializedName("step_id") val stepId: Long = 0) {
    data class ParticipationsList(val participations: List<Participation> = emptyList())
}
