/*
 * Holds one Bluetooth scan result and makes it Parcelable: writeToParcel writes the five fields in
 * a fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which must read
 * them back in that same order.
 */
package com.cytavel.android.bos.bicycle.model.entity.biketools

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

/**
 * Des　封装蓝牙扫描实体类
 */
data class BluetoothPile(var deviceName: String? = null,
                         var address: String? = null,
                         var rssi: Int = 0,
                         var runTime: Int? = 0,
                         var bluetoothDevice: BluetoothDevice? = null) : Parcelable {
    /**
     * runTime is read with readValue to match writeValue, so a null that was written comes back as
     * null instead of 0.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readValue(Int::class.java.classLoader) as? Int, parcel.readParcelable<BluetoothDevice>(BluetoothDevice::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(address)
        parcel.writeInt(rssi)
        parcel.writeValue(runTime)
        parcel.writeParcelable(bluetoothDevice, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BluetoothPile> {
        override fun createFromParcel(parcel: Parcel): BluetoothPile {
            return BluetoothPile(parcel)
        }

        override fun newArray(size: Int): Array<BluetoothPile?> {
            return arrayOfNulls(size)
        }
    }
}
