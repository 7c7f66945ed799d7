/*
 * Describes one time slot by an optional start and end Int and a description, and is parcelled
 * inside DateBean's time list. The Parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class HourBean(var startTime: Int? = null, var endTime: Int? = null, var timeDesc: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()) {
        AppMethodBeat.i(55286);
        AppMethodBeat.o(55286);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(55284);
        // writeValue is used instead of writeInt so that a null bound is read back as null.
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeString(timeDesc)
        AppMethodBeat.o(55284);
    }

    /**
     * DateBean passes this object to createTypedArrayList when it reads its time list.
     */
    companion object CREATOR : Parcelable.Creator<HourBean> {
        override fun createFromParcel(parcel: Parcel): HourBean {
            return HourBean(parcel)
        }

        override fun newArray(size: Int): Array<HourBean?> {
            return arrayOfNulls(size)
        }
    }

}
