/*
 * Holds one area's guid, display name and checked flag, filled from JSON with unknown fields
 * ignored and parcelable for passing between components.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SelectAreaBean(var smallAreaGuid: String? = null, var smallAreaName: String? = null, var checkSelected: Boolean = false) : Parcelable {

    /**
     * Reads two strings and then a boxed Boolean, matching the write order in writeToParcel;
     * changing either order breaks restoring.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallAreaGuid)
        parcel.writeString(smallAreaName)
        parcel.writeValue(checkSelected)
    }

    /**
     * The companion must be named CREATOR because Android locates a Parcelable's creator through
     * that static field.
     */
    companion object CREATOR : Parcelable.Creator<SelectAreaBean> {
        override fun createFromParcel(parcel: Parcel): SelectAreaBean {
            return SelectAreaBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectAreaBean?> {
            return arrayOfNulls(size)
        }
    }
}
