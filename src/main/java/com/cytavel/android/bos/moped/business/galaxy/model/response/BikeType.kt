/*
 * Bike type with a name, message and code that can be passed between Android components as a
 * Parcelable.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class BikeType(val name: String?, val msg: String?, val code: Int) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (name, msg, code); readString
     * may return null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
        AppMethodBeat.i(55339)
        AppMethodBeat.o(55339)
    }

    /**
     * The paired AppMethodBeat i and o calls with the same id bracket the body for Matrix method
     * tracing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(55338)
        parcel.writeString(name)
        parcel.writeString(msg)
        parcel.writeInt(code)
        AppMethodBeat.o(55338)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR supplies the static field the Parcelable framework looks up;
     * newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<BikeType> {
        override fun createFromParcel(parcel: Parcel): BikeType {
            return BikeType(parcel)
        }

        override fun newArray(size: Int): Array<BikeType?> {
            return arrayOfNulls(size)
        }
    }
}
