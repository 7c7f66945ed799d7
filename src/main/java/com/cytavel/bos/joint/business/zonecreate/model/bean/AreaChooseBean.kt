/*
 * Holds one selectable area and its nested sub-areas, shown as a picker entry and passed between
 * Android components as a Parcelable. The Parcel constructor reads the fields back in the order
 * writeToParcel writes them. The nested list goes through AreaChooseSubBean.CREATOR.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class AreaChooseBean(
        var guid: String? = null,
        var title: String? = null,
        var type: Int? = null,
        var checked: Boolean? = false,
        var subBean: List<AreaChooseSubBean>? = null)
    : Parcelable, IPickerViewData {

    /**
     * The read order must match writeToParcel exactly. readValue with a cast keeps a null type or
     * checked as null instead of turning it into 0 or false.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.createTypedArrayList(AreaChooseSubBean.CREATOR))


    /**
     * Return the text to represent an object in a loop array
     *
     * @return The name to display on the loop array
     */
    override fun getPickerViewText(): String {
        // A null or blank title returns an empty string, so the picker never shows "null" or stray
        // whitespace.
        return if (title.isNullOrBlank()) "" else title!!
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(guid)
        writeString(title)
        writeValue(type)
        writeValue(checked)
        // A null subBean is written as a null marker, and createTypedArrayList then rebuilds it as
        // null rather than as an empty list.
        writeTypedList(subBean)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaChooseBean> = object : Parcelable.Creator<AreaChooseBean> {
            override fun createFromParcel(source: Parcel): AreaChooseBean = AreaChooseBean(source)
            override fun newArray(size: Int): Array<AreaChooseBean?> = arrayOfNulls(size)
        }
    }
}
