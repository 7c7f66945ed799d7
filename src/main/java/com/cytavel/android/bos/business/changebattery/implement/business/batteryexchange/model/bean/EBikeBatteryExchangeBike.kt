/*
 * Describes one bike in a battery-exchange list, with its number, charge, tags, price, in-area
 * flag, type text and task status. It implements Parcelable by hand, so writeToParcel and the
 * Parcel constructor must stay mirror images, and CREATOR rebuilds instances from a Parcel.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class EBikeBatteryExchangeBike() : Parcelable {
    var bikeNo: String? = null
    var electric: Int = 0
    var tags: List<String>? = null
    var unitPrice: String? = null

    /**
     * 单车是否在划定的区域以内
     */
    var inArea: Boolean = true

    /**
     * 单车类型描述
     */
    var bikeVersion: String = ""

    /**
     * 车辆任务状态
     */
    var taskBikeStatus: Int = -1

    /**
     * Fields must be read in exactly the order writeToParcel writes them: bikeNo, electric,
     * inArea, bikeVersion, unitPrice, taskBikeStatus, tags.
     */
    constructor(parcel: Parcel) : this() {
        bikeNo = parcel.readString()
        electric = parcel.readInt()
        // The Boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        inArea = parcel.readByte() != 0.toByte()
        bikeVersion = parcel.readString()
        unitPrice = parcel.readString()
        // writeValue stores a type tag ahead of the int, so this field must be read back with
        // readValue and cast. A plain readInt would misalign every field after it.
        taskBikeStatus = parcel.readValue(Int::class.java.classLoader) as Int
        // Matches writeStringList, and a null list written comes back as null.
        tags = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bikeNo)
        parcel.writeInt(electric)
        parcel.writeByte(if (inArea) 1 else 0)
        parcel.writeString(bikeVersion)
        parcel.writeString(unitPrice)
        parcel.writeValue(taskBikeStatus)
        parcel.writeStringList(tags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EBikeBatteryExchangeBike> {
        override fun createFromParcel(parcel: Parcel): EBikeBatteryExchangeBike {
            return EBikeBatteryExchangeBike(parcel)
        }

        /**
         * Only allocates an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<EBikeBatteryExchangeBike?> {
            return arrayOfNulls(size)
        }
    }
}
