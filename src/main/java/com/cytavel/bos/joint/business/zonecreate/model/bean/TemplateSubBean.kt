package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A sub-item of an area template (TemplateTypeBean.subItem). No screen reads its contents; it is
 * carried along when the template is passed between screens.
 */
class TemplateSubBean() : Parcelable {

    constructor(source: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateSubBean> = object : Parcelable.Creator<TemplateSubBean> {
            override fun createFromParcel(source: Parcel): TemplateSubBean = TemplateSubBean(source)
            override fun newArray(size: Int): Array<TemplateSubBean?> = arrayOfNulls(size)
        }
    }
}
