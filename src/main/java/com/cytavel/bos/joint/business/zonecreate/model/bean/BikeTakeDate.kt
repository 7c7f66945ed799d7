/*
 * Holds a string and a list of DateBean entries, and makes the pair Parcelable so it can be passed
 * between Android components. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and the CREATOR companion builds instances through that constructor.
 * equals, hashCode and toString are written out by hand over the same two fields, and
 * AppMethodBeat.i/o calls with matching ids wrap each body.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class BikeTakeDate(var urbanManagementListString: String? = null,
                        var urbanManagements: MutableList<DateBean> = mutableListOf()) : Parcelable {
    init {
        AppMethodBeat.i(24743)
        AppMethodBeat.o(24743)
    }

    /**
     * Reads the string first and then the typed list, matching the order in writeToParcel; if the
     * parcel yields a null list, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(DateBean.CREATOR)!!) {
        AppMethodBeat.i(24745)
        AppMethodBeat.o(24745)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24741)
        parcel.writeString(urbanManagementListString)
        // Each DateBean is written by its own writeToParcel, and DateBean.CREATOR reverses that on
        // read.
        parcel.writeTypedList(urbanManagements)
        AppMethodBeat.o(24741)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BikeTakeDate> {
        init {
            AppMethodBeat.i(24746)
            AppMethodBeat.o(24746)
        }

        override fun createFromParcel(parcel: Parcel): BikeTakeDate {
            return BikeTakeDate(parcel)
        }

        override fun newArray(size: Int): Array<BikeTakeDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24753)
        val z: Boolean
        // Identical references return true without comparing fields; any other type, including
        // null, gives false.
        if (this !== other) {
            if (other is BikeTakeDate) {
                z = urbanManagementListString == other.urbanManagementListString &&
                        urbanManagements == other.urbanManagements
            } else {
                z = false
            }
        } else {
            z = true
        }
        AppMethodBeat.o(24753)
        return z
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24752)
        // A null string adds 0, so with a null string and an empty list the result is 31 * 0 + 1 =
        // 1, because an empty list hashes to 1.
        var result = urbanManagementListString?.hashCode() ?: 0
        result = 31 * result + urbanManagements.hashCode()
        AppMethodBeat.o(24752)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(24751)
        val str = "BikeTakeDate(urbanManagementListString=$urbanManagementListString, urbanManagements=$urbanManagements)"
        AppMethodBeat.o(24751)
        return str
    }
}
