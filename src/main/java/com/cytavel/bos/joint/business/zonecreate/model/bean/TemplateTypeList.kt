/*
 * Wraps a list of TemplateTypeBean entries as one Parcelable, so the whole list, including each
 * bean's nested sub-items, can be passed as a single parcel value.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class TemplateTypeList(
        var list: List<TemplateTypeBean>? = null
) : Parcelable {
    /**
     * Rebuilds entries through TemplateTypeBean.CREATOR, the counterpart of writeTypedList in
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(TemplateTypeBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeTypedList(list)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateTypeList> = object : Parcelable.Creator<TemplateTypeList> {
            override fun createFromParcel(source: Parcel): TemplateTypeList = TemplateTypeList(source)
            override fun newArray(size: Int): Array<TemplateTypeList?> = arrayOfNulls(size)
        }
    }
}
