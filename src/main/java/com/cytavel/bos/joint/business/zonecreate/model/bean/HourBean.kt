/*
 * Holds a time range as nullable start and end integers plus a text description, and moves it
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same order: start, end,
 * then description.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class HourBean(
        var startTime: Int? = null,
        var endTime: Int? = null,
        var timeDesc: String? = null
) : Parcelable {
    /**
     * readValue pairs with writeValue, which stores a type tag, so a null startTime or endTime
     * comes back as null. The as? Int cast also yields null if the stored value is not an Int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()) {
        AppMethodBeat.i(24846);
        AppMethodBeat.o(24846);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24844);
        with(parcel) {
            writeValue(startTime)
            writeValue(endTime)
            writeString(timeDesc)
        }
        AppMethodBeat.o(24844);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        AppMethodBeat.i(24853);
        val s = "HourBean(startTime=$startTime, endTime=$endTime, timeDesc=$timeDesc)"
        AppMethodBeat.o(24853);
        return s
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24854);
        // For startTime 8, endTime 18 and no timeDesc, the steps give 8, then 31*8+18 = 266, then
        // 31*266+0 = 8246.
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + timeDesc.hashCode()
        AppMethodBeat.o(24854);
        return result
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24855);
        val current = this;
        // The checks are written as one expression, so a single AppMethodBeat.o covers every exit.
        val isEqual = if (current === other) true else other is HourBean && startTime == other.startTime && endTime == other.endTime && timeDesc == other.timeDesc;
        AppMethodBeat.o(24855);
        return isEqual;
    }

    companion object CREATOR : Parcelable.Creator<HourBean> {
        override fun createFromParcel(parcel: Parcel): HourBean {
            return HourBean(parcel)
        }

        override fun newArray(size: Int): Array<HourBean?> {
            return arrayOfNulls(size)
        }
    }

}
