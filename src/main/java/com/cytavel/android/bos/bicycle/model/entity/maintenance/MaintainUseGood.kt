/*
 * Holds one accessory usage entry (amount, guid, name) that Jackson can fill from JSON while
 * ignoring unknown properties, and that can be passed between Android components as a Parcel.
 * writeToParcel writes the three fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must always change together.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainUseGood(
    var accessoryAmount: Int = 0,
    var accessoryGuid: String? = null,
    var accessoryName: String? = null) : Parcelable {

    /**
     * Reads the Int amount first, then the guid, then the name, mirroring writeToParcel; a null
     * string written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
        AppMethodBeat.i(99343)
        AppMethodBeat.o(99343)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(99341)
        parcel.writeInt(accessoryAmount)
        parcel.writeString(accessoryGuid)
        parcel.writeString(accessoryName)
        AppMethodBeat.o(99341)
    }

    companion object CREATOR : Parcelable.Creator<MaintainUseGood> {

        init {
            AppMethodBeat.i(99344)
            AppMethodBeat.o(99344)
        }

        override fun createFromParcel(parcel: Parcel): MaintainUseGood {
            return MaintainUseGood(parcel)
        }

        override fun newArray(size: Int): Array<MaintainUseGood?> {
            return arrayOfNulls(size)
        }
    }
}
