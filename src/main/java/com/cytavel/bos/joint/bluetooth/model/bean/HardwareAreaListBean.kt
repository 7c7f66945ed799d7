package com.cytavel.bos.joint.bluetooth.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An area that a hardware device is bound to (HardwareAreaBoundInfoBean.list). No screen reads its
 * contents; it is carried along with the answer.
 */
class HardwareAreaListBean() : Parcelable {

    constructor(source: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardwareAreaListBean> = object : Parcelable.Creator<HardwareAreaListBean> {
            override fun createFromParcel(source: Parcel): HardwareAreaListBean = HardwareAreaListBean(source)
            override fun newArray(size: Int): Array<HardwareAreaListBean?> = arrayOfNulls(size)
        }
    }
}
