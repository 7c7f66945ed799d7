/*
 * Carries one selectable search item (id, name, checked flag) that is passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: id, name, then checked as a single byte. The Parcel is read back by position
 * only, so the order matters. equals, hashCode and toString are written out by hand over the same
 * three fields, and each method body is bracketed by an AppMethodBeat.i and .o pair that share one
 * number.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class FieldSearchBean(
        var id: String? = "",
        var name: String? = "",
        var checked: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order they were written. Any nonzero byte becomes checked = true, so
     * the 1 or 0 written below round-trips.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
        AppMethodBeat.i(24821);
        AppMethodBeat.o(24821);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24819);
        with(parcel) {
            writeString(id)
            writeString(name)
            writeByte(if (checked) 1 else 0)
        }
        AppMethodBeat.o(24819);
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this Parcelable.Creator to rebuild beans. newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<FieldSearchBean> {
        override fun createFromParcel(parcel: Parcel): FieldSearchBean {
            return FieldSearchBean(parcel)
        }

        override fun newArray(size: Int): Array<FieldSearchBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        AppMethodBeat.i(24828);
        val s = "FieldSearchBean(id=$id, name=$name, checked=$checked)"
        AppMethodBeat.o(24828);
        return s
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24829);
        // A null id or name hashes to 0 through Kotlin's nullable hashCode. For example, id and
        // name both null with checked true gives 0, then 0, then 1.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        AppMethodBeat.o(24829);
        return result
    }

    /**
     * Each early return calls AppMethodBeat.o first, so the trace opened for 24830 is closed on
     * every exit.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24830);
        if (this === other) {
            AppMethodBeat.o(24830);
            return true
        }

        if (other !is FieldSearchBean) {
            AppMethodBeat.o(24830);
            return false
        }

        if (id != other.id) {
            AppMethodBeat.o(24830);
            return false
        }

        if (name != other.name) {
            AppMethodBeat.o(24830);
            return false
        }

        if (checked != other.checked) {
            AppMethodBeat.o(24830);
            return false
        }

        AppMethodBeat.o(24830);
        return true
    }
}
