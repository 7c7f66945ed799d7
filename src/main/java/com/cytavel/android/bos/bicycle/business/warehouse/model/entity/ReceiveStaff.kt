/*
 * Staff member (guid, name, phone) read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and the Parcel constructor must handle the three strings in the same
 * order.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import android.os.Parcel
import android.os.Parcelable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 备件领用的人员
 *
 * @fieldName guid                  guid
 * @fieldName userName              userName
 * @fieldName userPhone             userPhone
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReceiveStaff(

        var guid: String? = null,

        var userName: String? = null,

        var userPhone: String? = null

) : Parcelable {

    /**
     * Reads guid, userName, userPhone in write order; a null string written comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator; newArray gives an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ReceiveStaff> {
        override fun createFromParcel(parcel: Parcel): ReceiveStaff {
            return ReceiveStaff(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveStaff?> {
            return arrayOfNulls(size)
        }
    }
}
