package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

/**
 * One row of a single-choice list (DownCancelDialog): its position and its title.
 */
@NoArgNoFinal
data class SingleItemBean(
        var index: Int = 0,
        var title: String? = null)
    : Parcelable {

    constructor(source: Parcel) : this(source.readInt(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(index)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleItemBean> = object : Parcelable.Creator<SingleItemBean> {
            override fun createFromParcel(source: Parcel): SingleItemBean = SingleItemBean(source)
            override fun newArray(size: Int): Array<SingleItemBean?> = arrayOfNulls(size)
        }
    }
}
