/*
 * Carries an optional start and end date, each with a description string, and a list of HourBean
 * time slots through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back in sequence.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class DateBean(var startDate: Long? = null, var startDateDesc: String? = null,
                    var endDate: Long? = null, var endDateDesc: String? = null,
                    var time: List<HourBean> = ArrayList()): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.createTypedArrayList(HourBean)) {
        AppMethodBeat.i(55271);
        AppMethodBeat.o(55271);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(55267);
        parcel.writeValue(startDate)
        parcel.writeString(startDateDesc)
        parcel.writeValue(endDate)
        parcel.writeString(endDateDesc)
        parcel.writeTypedList(time)
        AppMethodBeat.o(55267);
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<DateBean> {
        override fun createFromParcel(parcel: Parcel): DateBean {
            return DateBean(parcel)
        }

        override fun newArray(size: Int): Array<DateBean?> {
            return arrayOfNulls(size)
        }
    }

}
