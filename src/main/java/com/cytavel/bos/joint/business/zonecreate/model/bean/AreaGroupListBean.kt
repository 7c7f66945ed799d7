/*
 * Bundles a list of AreaSimpleListBean items with a list of AreaGroupBean groups and parcels both
 * as typed lists. Each element type's CREATOR rebuilds its items.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaGroupListBean(
        var list:ArrayList<AreaSimpleListBean>? = null,
        var groups:ArrayList<AreaGroupBean>? = null
):Parcelable{
    /**
     * Reads the lists in the order writeToParcel writes them. A null list is written as a negative
     * length and comes back as null, not as an empty list.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(AreaSimpleListBean.CREATOR),
            source.createTypedArrayList(AreaGroupBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(list)
        writeTypedList(groups)
    }

    companion object {

        init {
            AppMethodBeat.i(24588)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AreaGroupListBean> = object : Parcelable.Creator<AreaGroupListBean> {
            override fun createFromParcel(source: Parcel): AreaGroupListBean = AreaGroupListBean(source)
            override fun newArray(size: Int): Array<AreaGroupListBean?> = arrayOfNulls(size)
        }

        init {
            AppMethodBeat.o(24588)
        }
    }
}
