/*
 * Wraps a bike list so it can be passed through a Parcel.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import android.os.Parcel
import android.os.Parcelable

class DispatchOrderScanParam() : Parcelable {

    var bikeList: List<DispatchOrderScanBike>? = null

    /**
     * Reads the list in the same order writeToParcel wrote it. A list written as null comes back
     * null.
     */
    constructor(parcel: Parcel) : this() {
        bikeList = parcel.createTypedArrayList(DispatchOrderScanBike.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(bikeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<DispatchOrderScanParam> {
        override fun createFromParcel(parcel: Parcel): DispatchOrderScanParam {
            return DispatchOrderScanParam(parcel)
        }

        override fun newArray(size: Int): Array<DispatchOrderScanParam?> {
            return arrayOfNulls(size)
        }
    }
}
