package com.cytavel.bos.joint.bluetooth.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

/**
 * A hardware device bound to an area (AreaHardwareInfoBean.hardwareList): its number, MAC and type
 * (AreaHardwareEnum).
 */
@NoArgNoFinal
data class HardwareBean @JvmOverloads constructor(
        var hardwareId: String? = null,
        var hardwareMac: String? = null,
        var hardwareType: Int? = null
) : Parcelable {

    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readValue(Int::class.java.classLoader) as Int?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hardwareId)
        writeString(hardwareMac)
        writeValue(hardwareType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardwareBean> = object : Parcelable.Creator<HardwareBean> {
            override fun createFromParcel(source: Parcel): HardwareBean = HardwareBean(source)
            override fun newArray(size: Int): Array<HardwareBean?> = arrayOfNulls(size)
        }
    }
}
