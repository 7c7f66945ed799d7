package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A sub-item of an area template (TemplateTypeBean.subItem): its id, name and type, which the area
 * manager's type filter lists under the template.
 */
class TemplateSubBean(
    var subItemGuid: Int? = null,
    var subItemName: String? = null,
    var subItemType: Int? = null
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(subItemGuid)
        dest.writeString(subItemName)
        dest.writeValue(subItemType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateSubBean> = object : Parcelable.Creator<TemplateSubBean> {
            override fun createFromParcel(source: Parcel): TemplateSubBean = TemplateSubBean(source)
            override fun newArray(size: Int): Array<TemplateSubBean?> = arrayOfNulls(size)
        }
    }
}
