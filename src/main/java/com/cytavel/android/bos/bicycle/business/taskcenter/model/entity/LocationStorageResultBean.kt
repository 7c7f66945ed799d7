/*
 * Mutable location result that Android can pass between components in a Parcel, with each field
 * written and read by hand.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import android.os.Parcel
import android.os.Parcelable

class LocationStorageResultBean() : Parcelable {
    var guid: String? = null
    var address: String? = null
    var spotName: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var cityGuid: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        guid = parcel.readString()
        address = parcel.readString()
        spotName = parcel.readString()
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        cityGuid = parcel.readString()
    }

    /**
     * Null strings are written as null and read back as null; lat and lng stay 0.0 when never set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(address)
        parcel.writeString(spotName)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(cityGuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it through that static field name.
     */
    companion object CREATOR : Parcelable.Creator<LocationStorageResultBean> {
        override fun createFromParcel(parcel: Parcel): LocationStorageResultBean {
            return LocationStorageResultBean(parcel)
        }

        override fun newArray(size: Int): Array<LocationStorageResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
