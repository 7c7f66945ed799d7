/*
 * Carries one depot delivery record and lets Android pass it between components as a Parcel. The
 * record holds identifiers, three integer type and status codes, the source and destination
 * depots, a creation time and a list of material lines. writeToParcel writes the fields in a fixed
 * order. The secondary constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order and rebuilds the material lines with OrderMaterialBean's creator.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class DepotMaterialBean(
    var guid: String?,
    var deliveryNo: String?,
    var deliveryType: Int,
    var statisType: Int,
    var deliveryStatus: Int,
    var fromDepotGuid: String?,
    var fromDepotName: String?,
    var toDepotGuid: String?,
    var toDepotName: String?,
    var createDate: Long,
    var materialsList: List<OrderMaterialBean>
) : Parcelable {
    init {
        AppMethodBeat.i(56315);
        AppMethodBeat.o(56315);
    }

    /**
     * Reads must match writeToParcel exactly in order and type; swapping or dropping one read
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.createTypedArrayList(OrderMaterialBean)
    ) {
        AppMethodBeat.i(56316);
        AppMethodBeat.o(56316);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(56313);
        parcel.writeString(guid)
        parcel.writeString(deliveryNo)
        parcel.writeInt(deliveryType)
        parcel.writeInt(statisType)
        parcel.writeInt(deliveryStatus)
        parcel.writeString(fromDepotGuid)
        parcel.writeString(fromDepotName)
        parcel.writeString(toDepotGuid)
        parcel.writeString(toDepotName)
        parcel.writeLong(createDate)
        // Written last as a typed list, so the constructor can read it back with
        // createTypedArrayList.
        parcel.writeTypedList(materialsList)
        AppMethodBeat.o(56313);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable mechanism finds the creator through a static field named CREATOR, so the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<DepotMaterialBean> {
        init {
            AppMethodBeat.i(56317);
            AppMethodBeat.o(56317);
        }

        override fun createFromParcel(parcel: Parcel): DepotMaterialBean {
            return DepotMaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<DepotMaterialBean?> {
            return arrayOfNulls(size)
        }
    }

}
