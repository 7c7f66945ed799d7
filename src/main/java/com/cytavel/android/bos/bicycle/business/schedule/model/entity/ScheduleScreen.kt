/*
 * ScheduleScreen pairs a nullable code and value with an active flag. Its equals, hashCode and
 * toString are written by hand and bracketed by Matrix AppMethodBeat trace markers.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class ScheduleScreen(
        var code: Int? = null,
        var value: String? = null,
        var active: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(96629);
        if (this === other) {
            AppMethodBeat.o(96629);
            return true
        }
        if (other !is ScheduleScreen) {
            AppMethodBeat.o(96629);
            return false
        }

        // All three fields must match, and active is a plain Boolean compared first.
        val result = active == other.active && code == other.code && value == other.value
        AppMethodBeat.o(96629);
        return result
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(96628);
        var result = code?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        // active adds 1 or 0, so with code and value both null the hash is 0 when inactive and 1
        // when active.
        result = 31 * result + (if (active) 1 else 0)
        AppMethodBeat.o(96628);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(96627);
        val result = "ScheduleScreen(code=$code, value=$value, active=$active)"
        AppMethodBeat.o(96627);
        return result
    }
}
