/*
 * Carries a title with a selected flag and travels through an Android Parcel: writeToParcel writes
 * the title then the flag as one byte, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

data class SelectMoreBean(
    var title:String,
    var select:Boolean
):Parcelable {
    /**
     * Reads in write order; a null title becomes an empty string, and any nonzero byte counts as
     * selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(115944);
        parcel.writeString(title)
        // The flag is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte(if (select) 1 else 0)
        AppMethodBeat.o(115944);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectMoreBean> {
        override fun createFromParcel(parcel: Parcel): SelectMoreBean {
            return SelectMoreBean((parcel))
        }

        override fun newArray(size: Int): Array<SelectMoreBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(115953);
        val areEqual = if (this === other) true else if (other !is SelectMoreBean)
            false
        else(this.title == other.title && this.select == other.select);
        AppMethodBeat.o(115953);
        return areEqual;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(115952);
        // A selected bean hashes one higher than an unselected one with the same title: a title
        // hash of 10 gives 310 unselected or 311 selected.
        val hashCode = this.title.hashCode() * 31 + (if (this.select) 1 else 0);
        AppMethodBeat.o(115952);
        return hashCode;
    }

    override fun toString(): String {
        AppMethodBeat.i(115951);
        val result = "SelectMoreBean(title=$title, select=$select)";
        AppMethodBeat.o(115951);
        return result
    }

}
