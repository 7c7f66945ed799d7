/*
 * A Parcelable holder for one field's guid, value and value-type code, used as an element of the
 * field list in area requests. writeToParcel and the Parcel constructor must keep the same order:
 * guid string, value string, then the type written with writeValue.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

class AreaFieldRequestBean constructor() : Parcelable {

    /**
     * 字段ID
     */
    var fieldGuid: String? = ""

    var fieldValue: String? = null

    /**
     * 字段值类型
     */
    var fieldValueType: Int? = null

    /**
     * Reads the values in exactly the order writeToParcel wrote them. readValue gives null back
     * for a written null, and the safe cast leaves fieldValueType null for any non-Int value.
     */
    constructor(parcel: Parcel) : this() {
        // The paired AppMethodBeat.i/o calls mark entry and exit of the body for Matrix tracing,
        // so an early return placed between them would leave the entry unmatched.
        AppMethodBeat.i(25015)
        fieldGuid = parcel.readString()
        fieldValue = parcel.readString()
        fieldValueType = parcel.readValue(Int::class.java.classLoader) as? Int
        AppMethodBeat.o(25015)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(25014)
        parcel.writeString(fieldGuid)
        parcel.writeString(fieldValue)
        // writeValue, rather than writeInt, can write the nullable Int, including null.
        parcel.writeValue(fieldValueType)
        AppMethodBeat.o(25014)
    }

    /**
     * The Parcelable framework looks up the companion named CREATOR to rebuild instances. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AreaFieldRequestBean> {
        init {
            AppMethodBeat.i(25016)
            AppMethodBeat.o(25016)
        }

        override fun createFromParcel(parcel: Parcel): AreaFieldRequestBean {
            return AreaFieldRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaFieldRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
