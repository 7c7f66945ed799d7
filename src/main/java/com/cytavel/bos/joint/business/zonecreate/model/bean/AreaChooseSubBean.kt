/*
 * Holds one selectable sub-area that AreaChooseBean nests in its subBean list and parcels through
 * CREATOR. Unlike the parent, guid is an Int, so it is written with writeValue and read back with
 * a cast.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class AreaChooseSubBean(
        var guid: Int? = null,
        var title: String? = null,
        var type: Int? = null,
        var checked: Boolean? = false
) : Parcelable {
    /**
     * Fields are read in the order guid, title, type, checked. Changing that order on one side
     * only shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(guid)
        dest.writeString(title)
        dest.writeValue(type)
        dest.writeValue(checked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaChooseSubBean> = object : Parcelable.Creator<AreaChooseSubBean> {
            override fun createFromParcel(source: Parcel): AreaChooseSubBean {
                return AreaChooseSubBean(source)
            }

            override fun newArray(size: Int): Array<AreaChooseSubBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
