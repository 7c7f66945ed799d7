package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

/**
 * An area as the map draws it among many (AreaGroupListBean.list): its id, template type (which
 * picks the marker icon), colours and field values (outline, radius, position).
 */
@NoArgNoFinal
data class AreaSimpleListBean(
        var guid: String? = "",
        var templateType: Int? = null,
        var filledAreaColor: String? = "",
        var borderColor: String? = "",
        var fields: List<AreaFieldBean>? = null
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.createTypedArrayList(AreaFieldBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(guid)
        writeValue(templateType)
        writeString(filledAreaColor)
        writeString(borderColor)
        writeTypedList(fields)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaSimpleListBean> = object : Parcelable.Creator<AreaSimpleListBean> {
            override fun createFromParcel(source: Parcel): AreaSimpleListBean = AreaSimpleListBean(source)
            override fun newArray(size: Int): Array<AreaSimpleListBean?> = arrayOfNulls(size)
        }
    }
}
