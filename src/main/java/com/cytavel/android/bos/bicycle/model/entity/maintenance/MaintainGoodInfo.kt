/*
 * Carries one repair accessory's id, name, chosen amount and upper limit. It is parsed from JSON
 * with unknown keys ignored and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order: int, string, string, int. CREATOR
 * calls that constructor to rebuild each instance.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 维修配件信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainGoodInfo(
        var maxNumLimit: Int = 0,
        var accesoriesGuid: String? = null,
        var accesoriesName: String? = null,
        /**
         * 数量
         */
        var accessoryAmount: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
        AppMethodBeat.i(99322)
        AppMethodBeat.o(99322)
    }

    /**
     * The write order here must match the secondary constructor's reads. Swapping the two strings
     * would silently swap the guid and the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(99320)
        parcel.writeInt(maxNumLimit)
        parcel.writeString(accesoriesGuid)
        parcel.writeString(accesoriesName)
        parcel.writeInt(accessoryAmount)
        AppMethodBeat.o(99320)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintainGoodInfo> {
        override fun createFromParcel(parcel: Parcel): MaintainGoodInfo {
            return MaintainGoodInfo(parcel)
        }

        override fun newArray(size: Int): Array<MaintainGoodInfo?> {
            return arrayOfNulls(size)
        }

        init {
            AppMethodBeat.i(99323)
            AppMethodBeat.o(99323)
        }
    }

}
