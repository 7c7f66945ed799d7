/*
 * Wraps one nullable list of HardwareAreaListBean items so it can be passed in a Parcel.
 * writeToParcel writes the list with writeTypedList. The Parcel constructor and CREATOR rebuild it
 * with createTypedArrayList, using HardwareAreaListBean.CREATOR for each element, so both sides
 * must agree on that element type.
 */
package com.cytavel.bos.joint.bluetooth.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmField

@NoArgNoFinal
data class HardwareAreaBoundInfoBean(
        var list: ArrayList<com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaListBean>? = null
) : Parcelable {

    /**
     * createTypedArrayList returns null when the list was written as null, so a null list stays
     * null after the round trip. An empty list comes back as an empty list.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaListBean.CREATOR)
    ) {
        AppMethodBeat.i(23770)
        AppMethodBeat.o(23770)
    }

    override fun describeContents() = 0

    /**
     * Writes a length and then each element through its own writeToParcel, which the element
     * CREATOR used by the constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        AppMethodBeat.i(23768)
        writeTypedList(list)
        AppMethodBeat.o(23768)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean> = object : Parcelable.Creator<com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean> {
            // Delegates to the Parcel constructor, which adds the trace markers. This method adds
            // none of its own.
            override fun createFromParcel(source: Parcel): com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean {
                val hardwareAreaBoundInfoBean = com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean(source)
                return hardwareAreaBoundInfoBean
            }
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<com.cytavel.bos.joint.bluetooth.model.bean.HardwareAreaBoundInfoBean?> = arrayOfNulls(size)
        }
    }
}
