/*
 * Carries a total count and a list of verification items. It writes both into an Android Parcel
 * and rebuilds them from one through the CREATOR companion.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaVerificationBean(var totalCount: Int? = null,var list: List<AreaVerificationItem>? = null) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. readValue gives null for a null
     * count, and the as? cast keeps it null. The list is built with the item class's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(AreaVerificationItem)) {
        AppMethodBeat.i(24723)
        AppMethodBeat.o(24723)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24721)
        parcel.writeValue(totalCount)
        parcel.writeTypedList(list)
        AppMethodBeat.o(24721)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaVerificationBean> {
        override fun createFromParcel(parcel: Parcel): AreaVerificationBean {
            return AreaVerificationBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaVerificationBean?> {
            return arrayOfNulls(size)
        }
    }
}
