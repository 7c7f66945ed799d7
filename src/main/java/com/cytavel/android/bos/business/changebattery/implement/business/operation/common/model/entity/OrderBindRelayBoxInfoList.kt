/*
 * Holds one set of box and battery counts for a generation and lets it travel between Android
 * components as a Parcel. writeToParcel writes generation and then the five counts in declaration
 * order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * positionally in that same order, so any added, removed or reordered field must change in both
 * places.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class OrderBindRelayBoxInfoList(
    var generation: String,
    var boxAmount: Int,
    var batteryAmount: Int,
    var loseAmount: Int,
    var boxApplyAmount: Int,
    var batteryApplyAmount: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderBindRelayBoxInfoList> {
        init {
            AppMethodBeat.i(117781)
            AppMethodBeat.o(117781)
        }

        override fun createFromParcel(parcel: Parcel): OrderBindRelayBoxInfoList {
            return OrderBindRelayBoxInfoList(parcel)
        }

        override fun newArray(size: Int): Array<OrderBindRelayBoxInfoList?> {
            return arrayOfNulls(size)
        }
    }

    init {
        AppMethodBeat.i(117779)
        AppMethodBeat.o(117779)
    }

    /**
     * Reads by position only. readString()!! throws a NullPointerException if the parcel holds
     * null where generation is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
        AppMethodBeat.i(117780)
        AppMethodBeat.o(117780)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(117777)
        parcel.writeString(generation)
        parcel.writeInt(boxAmount)
        parcel.writeInt(batteryAmount)
        parcel.writeInt(loseAmount)
        parcel.writeInt(boxApplyAmount)
        parcel.writeInt(batteryApplyAmount)
        AppMethodBeat.o(117777)
    }

}
