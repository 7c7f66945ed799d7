/*
 * Holds one template's guid, name, description, optional type code and nested sub-item list, and
 * implements Parcelable so Android can pass it between components; the companion CREATOR rebuilds
 * instances from a parcel.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class TemplateTypeBean(
        var guid: String = "",
        var templateName: String? = "",
        var templateDesc: String? = "",
        var templateType: Int? = null,
        var subItem: List<TemplateSubBean>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(TemplateSubBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(guid)
            writeString(templateName)
            writeString(templateDesc)
            // writeValue pairs with readValue in the parcel constructor so a null templateType
            // survives the round trip, which writeInt cannot express.
            writeValue(templateType)
            writeTypedList(subItem)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateTypeBean> = object : Parcelable.Creator<TemplateTypeBean> {
            override fun createFromParcel(source: Parcel): TemplateTypeBean = TemplateTypeBean(source)
            override fun newArray(size: Int): Array<TemplateTypeBean?> = arrayOfNulls(size)
        }
    }
}
