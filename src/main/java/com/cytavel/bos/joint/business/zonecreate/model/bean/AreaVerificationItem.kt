/*
 * Describes one verification template entry with its id, name, type and count, and is Parcelable.
 * AreaVerificationBean reads and writes it as a typed list.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat

data class AreaVerificationItem(var templateGuid: String?=null,var templateName: String?=null,var templateType : Int ? = null,var count:Int? =null) :
    Parcelable{
    /**
     * Must read in the same order as writeToParcel writes: the two strings, then the type, then
     * the count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int) {
        AppMethodBeat.i(24734)
        AppMethodBeat.o(24734)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24732)
        parcel.writeString(templateGuid)
        parcel.writeString(templateName)
        // writeValue tags each value with its type, so a null type or count is written and read
        // back as null.
        parcel.writeValue(templateType)
        parcel.writeValue(count)
        AppMethodBeat.o(24732)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaVerificationItem> {
        override fun createFromParcel(parcel: Parcel): AreaVerificationItem {
            return AreaVerificationItem(parcel)
        }

        override fun newArray(size: Int): Array<AreaVerificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
