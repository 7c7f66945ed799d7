/*
 * Holds one material's identifier, name and five integer amounts, and implements Parcelable so
 * instances can be written to and rebuilt from a Parcel.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class OrderMaterialBean(
        var materialsGuid: String?,
        var materialsName: String?,
        var planAmount: Int,
        var factAmount: Int,
        var inventoryAmount: Int,
        var receivedAmount: Int,
        var postAmount: Int
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: two strings, then the five ints from
     * planAmount to postAmount; reordering either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(materialsGuid)
        parcel.writeString(materialsName)
        parcel.writeInt(planAmount)
        parcel.writeInt(factAmount)
        parcel.writeInt(inventoryAmount)
        parcel.writeInt(receivedAmount)
        parcel.writeInt(postAmount)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static field named CREATOR to rebuild instances, so the
     * companion keeps this name.
     */
    companion object CREATOR : Parcelable.Creator<OrderMaterialBean> {
        override fun createFromParcel(parcel: Parcel): OrderMaterialBean {
            return OrderMaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderMaterialBean?> {
            return arrayOfNulls(size)
        }
    }
}
