/*
 * Holds a start and an end time string and carries them through an Android Parcel. writeToParcel
 * writes start and then end, and the Parcel constructor reads two strings back into the same
 * positions, so changing either order alone would swap the fields after a round trip.
 * AreaLevelBean embeds this type and restores it through CREATOR.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaLevelTimeRangeBean(
        /**
         * 开始时间
         */
        var start: String? = "",

        /**
         * 结束时间
         */
var end: String? = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24616)
        parcel.writeString(start)
        parcel.writeString(end)
        AppMethodBeat.o(24616)
    }

    /**
     * A null string written by writeToParcel comes back as null here, not as the empty-string
     * default.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
        AppMethodBeat.i(24618)
        AppMethodBeat.o(24618)
    }

    companion object CREATOR : Parcelable.Creator<AreaLevelTimeRangeBean> {
        init {
            AppMethodBeat.i(24619)
            AppMethodBeat.o(24619)
        }

        override fun createFromParcel(parcel: Parcel): AreaLevelTimeRangeBean {
            return AreaLevelTimeRangeBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaLevelTimeRangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
