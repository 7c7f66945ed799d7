/*
 * Parcelable holder for the take-date result: a summary string plus the DateBean list it was built
 * from.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class BikeTakeDate(var urbanManagementListString: String? = null,
                        var urbanManagements: MutableList<DateBean> = arrayListOf()
) : Parcelable {

    init {
        AppMethodBeat.i(55256);
        AppMethodBeat.o(55256);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, string first and then the typed
     * list; changing one side alone breaks unparceling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(DateBean)
    ) {
        AppMethodBeat.i(55258);
        AppMethodBeat.o(55258);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(55254);
        parcel.writeString(urbanManagementListString)
        parcel.writeTypedList(urbanManagements)
        AppMethodBeat.o(55254);
    }

    /**
     * Named CREATOR because Android's Parcelable lookup requires a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<BikeTakeDate> {
        override fun createFromParcel(parcel: Parcel): BikeTakeDate {
            return BikeTakeDate(parcel)
        }

        override fun newArray(size: Int): Array<BikeTakeDate?> {
            return arrayOfNulls(size)
        }
    }
}
