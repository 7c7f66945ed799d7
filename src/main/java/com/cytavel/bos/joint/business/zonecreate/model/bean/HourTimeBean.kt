/*
 * Holds a start and an end time as two strings, with hand-written equals, hashCode and toString
 * over both. Unlike HourBean, it is neither Parcelable nor Serializable.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class HourTimeBean(
        var start: String? = "",
        var end: String? = ""
) {
    override fun toString(): String {
        AppMethodBeat.i(24861);
        val s = "HourTimeBean(start=$start, end=$end)"
        AppMethodBeat.o(24861);
        return s
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24862);
        // A null or empty start or end adds 0, so HourTimeBean("", "") hashes to 0.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        AppMethodBeat.o(24862);
        return result
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24863);
        val current = this;
        val isEqual = if (current === other) true else other is HourTimeBean && start == other.start && end == other.end;
        AppMethodBeat.o(24863);
        return isEqual;
    }

}
