/*
 * Carries one accessory used in a repair along with the fix sub-item and category it belongs to.
 * Jackson fills it from JSON and ignores unknown properties, and it moves between Android
 * components as a Parcel. The Parcel constructor must read the six fields in exactly the order
 * writeToParcel writes them, or every later field shifts.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainUseGoodInfo(
    var accessoryGuid: String? = null,
    var accessoryName: String? = null,
    var quantity: Int = 0,
    var fixSubGuid: String? = null,
    var fixSubName: String? = null,
    var fixCategory: Int? = null) : Parcelable {

    /**
     * fixCategory is read with readValue rather than readInt because it is nullable. The safe cast
     * yields null when the stored value is null or not an Int, so a missing category survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
        AppMethodBeat.i(99352)
        AppMethodBeat.o(99352)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(99350)
        parcel.writeString(accessoryGuid)
        parcel.writeString(accessoryName)
        parcel.writeInt(quantity)
        parcel.writeString(fixSubGuid)
        parcel.writeString(fixSubName)
        // writeValue records a null category as null, which a plain writeInt could not hold.
        parcel.writeValue(fixCategory)
        AppMethodBeat.o(99350)
    }

    companion object CREATOR : Parcelable.Creator<MaintainUseGoodInfo> {

        init {
            AppMethodBeat.i(99353)
            AppMethodBeat.o(99353)
        }

        override fun createFromParcel(parcel: Parcel): MaintainUseGoodInfo {
            return MaintainUseGoodInfo(parcel)
        }

        override fun newArray(size: Int): Array<MaintainUseGoodInfo?> {
            return arrayOfNulls(size)
        }
    }

}
