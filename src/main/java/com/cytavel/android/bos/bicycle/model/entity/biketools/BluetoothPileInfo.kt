/*
 * Holds a Bluetooth info name/value pair and makes it Parcelable; writeToParcel writes infoName
 * then infoValue, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.cytavel.android.bos.bicycle.model.entity.biketools

import android.os.Parcel
import android.os.Parcelable

/**
 * Des 蓝牙信息
 */

data class BluetoothPileInfo(var infoName: String? = null,
                             var infoValue: String? = null) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel wrote them; changing the order on only
     * one side would swap name and value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoName)
        parcel.writeString(infoValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BluetoothPileInfo> {
        override fun createFromParcel(parcel: Parcel): BluetoothPileInfo {
            return BluetoothPileInfo(parcel)
        }

        override fun newArray(size: Int): Array<BluetoothPileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
