/*
 * Holds start and end strings and an optional list of LabelTime entries, and moves them through an
 * Android Parcel. writeToParcel writes start, end, then timeRange, and the Parcel constructor,
 * reached through the CREATOR companion, must read them back in that same order.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class LabelDate(var start: String? = null,
    var end: String? = null,
    var timeRange: ArrayList<LabelTime>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(LabelTime.CREATOR)) {
        AppMethodBeat.i(25024)
        AppMethodBeat.o(25024)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(25022)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeTypedList(timeRange)
        AppMethodBeat.o(25022)
    }

    companion object CREATOR : Parcelable.Creator<LabelDate> {
        init {
            AppMethodBeat.i(25025)
            AppMethodBeat.o(25025)
        }

        override fun createFromParcel(parcel: Parcel): LabelDate {
            return LabelDate(parcel)
        }

        override fun newArray(size: Int): Array<LabelDate?> {
            return arrayOfNulls(size)
        }
    }
}
