/*
 * Holds one scanned Bluetooth device: its name, address, signal strength, run time, the system
 * device object and whether it is bound. It can be passed in a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same encodings.
 * Otherwise an unparcelled object gets shifted or mis-typed fields.
 */
package com.cytavel.bos.joint.bluetooth.model

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmField

/**
 * 蓝牙设备实体
 */
data class JointBluetoothPile(
        var deviceName: String? = null,
        var address: String? = null,
        var rssi: Int = 0,
        var runTime: Int? = 0,
        var bluetoothDevice: BluetoothDevice? = null,
        var hasBound: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. runTime goes through
     * readValue so that a null written by writeValue comes back as null. hasBound is true only
     * when the stored int is 1.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<BluetoothDevice>(BluetoothDevice::class.java.classLoader),
            1 == source.readInt()
    ) {
        AppMethodBeat.i(23749)
        AppMethodBeat.o(23749)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        AppMethodBeat.i(23747)
        writeString(deviceName)
        writeString(address)
        writeInt(rssi)
        // writeValue records a type tag along with the value, so a null runTime survives the round
        // trip, which writeInt could not do.
        writeValue(runTime)
        writeParcelable(bluetoothDevice, 0)
        // The Boolean is stored as 1 or 0, the form the Parcel constructor expects.
        writeInt((if (hasBound) 1 else 0))
        AppMethodBeat.o(23747)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JointBluetoothPile> = object : Parcelable.Creator<JointBluetoothPile> {
            override fun createFromParcel(source: Parcel): JointBluetoothPile = JointBluetoothPile(source)

            override fun newArray(size: Int): Array<JointBluetoothPile?> = arrayOfNulls(size)
        }

        /**
         * Builds the same object as CREATOR.createFromParcel, with trace markers around it.
         */
        fun createFromParcel(parcel: Parcel): JointBluetoothPile {
            AppMethodBeat.i(23746)
            val jointBluetoothPile = JointBluetoothPile(parcel)
            AppMethodBeat.o(23746)
            return jointBluetoothPile
        }

        fun newArray(size: Int): Array<JointBluetoothPile?> = arrayOfNulls(size)
    }
}
