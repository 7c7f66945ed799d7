/*
 * Wraps a single bike number so it can pass through an Android Parcel, for example inside an
 * Intent, and be listed in a handling request.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import android.os.Parcel
import android.os.Parcelable

class BikeInfo() : Parcelable {

    /**
     * Defaults to empty, but readString can set it to null.
     */
    var bikeNo: String? = ""

    /**
     * Reads back the one string that writeToParcel writes; if fields are added, reads must follow
     * the write order.
     */
    constructor(parcel: Parcel) : this() {
        bikeNo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bikeNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the static field.
     */
    companion object CREATOR : Parcelable.Creator<BikeInfo> {
        override fun createFromParcel(parcel: Parcel): BikeInfo {
            return BikeInfo(parcel)
        }

        override fun newArray(size: Int): Array<BikeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
