/*
 * Carries one pair of start and end strings, the element type of LabelDate.timeRange, and copies
 * it through an Android Parcel.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class LabelTime(var start: String? = null,
    var end: String? = null) : Parcelable {
    /**
     * Reads start and then end, matching the write order in writeToParcel; changing the order on
     * only one side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
        AppMethodBeat.i(25036)
        AppMethodBeat.o(25036)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(25034)
        parcel.writeString(start)
        parcel.writeString(end)
        AppMethodBeat.o(25034)
    }

    /**
     * Named CREATOR so it becomes the static CREATOR field that Parcelable reading needs, which
     * LabelDate uses for its list.
     */
    companion object CREATOR : Parcelable.Creator<LabelTime> {
        init {
            AppMethodBeat.i(25037)
            AppMethodBeat.o(25037)
        }

        override fun createFromParcel(parcel: Parcel): LabelTime {
            return LabelTime(parcel)
        }

        override fun newArray(size: Int): Array<LabelTime?> {
            return arrayOfNulls(size)
        }
    }
}
