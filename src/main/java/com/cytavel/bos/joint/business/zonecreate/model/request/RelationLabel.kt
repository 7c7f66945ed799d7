/*
 * Links a label guid and an optType to a list of LabelDate ranges, and moves all three through an
 * Android Parcel in the fixed order labelGuid, optType, dateRange, which the Parcel constructor
 * must mirror.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
class RelationLabel(var labelGuid: String? = null,
    var optType: Int? = null,
    var dateRange: ArrayList<LabelDate>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(LabelDate.CREATOR)) {
        AppMethodBeat.i(25047)
        AppMethodBeat.o(25047)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(25045)
        parcel.writeString(labelGuid)
        parcel.writeValue(optType)
        parcel.writeTypedList(dateRange)
        AppMethodBeat.o(25045)
    }

    companion object CREATOR : Parcelable.Creator<RelationLabel> {
        init {
            AppMethodBeat.i(25048)
            AppMethodBeat.o(25048)
        }

        override fun createFromParcel(parcel: Parcel): RelationLabel {
            return RelationLabel(parcel)
        }

        override fun newArray(size: Int): Array<RelationLabel?> {
            return arrayOfNulls(size)
        }
    }
}
