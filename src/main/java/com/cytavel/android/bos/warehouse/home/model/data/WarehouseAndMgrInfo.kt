/*
 * Wraps one nullable WarehouseInfoResult so it can travel in a Parcel: writeToParcel nests it with
 * writeParcelable, and CREATOR rebuilds the wrapper through the Parcel constructor, which reads it
 * back.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseAndMgrInfo () : Parcelable{
    var whVo: WarehouseInfoResult? = null

    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(17951)
        // The class loader of WarehouseInfoResult lets readParcelable find its CREATOR; a null
        // whVo written by writeToParcel comes back as null.
        whVo = parcel.readParcelable(WarehouseInfoResult::class.java.classLoader)
        AppMethodBeat.o(17951)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(17950)
        parcel.writeParcelable(whVo, flags)
        AppMethodBeat.o(17950)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarehouseAndMgrInfo> {
        init {
            AppMethodBeat.i(17952)
            AppMethodBeat.o(17952)
        }

        override fun createFromParcel(parcel: Parcel): WarehouseAndMgrInfo {
            return WarehouseAndMgrInfo(parcel)
        }

        override fun newArray(size: Int): Array<WarehouseAndMgrInfo?> {
            return arrayOfNulls(size)
        }
    }
}
