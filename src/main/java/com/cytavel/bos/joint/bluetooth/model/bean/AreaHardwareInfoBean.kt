/*
 * Holds one area's identifier together with a list of hardware type codes and a list of
 * HardwareBean items, and can be passed in a Parcel. The Parcel constructor reads back the list of
 * ints, the typed list and the string, in that order. writeToParcel writes them in the same order.
 */
package com.cytavel.bos.joint.bluetooth.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmField

@NoArgNoFinal
data class AreaHardwareInfoBean(
        var hardwareTypeList: ArrayList<Int>? = null,
        var hardwareList: ArrayList<HardwareBean>? = null,
        var areaGuid:String? = null
) : Parcelable {

    /**
     * readList fills a fresh ArrayList, so hardwareTypeList written as null comes back as an empty
     * list, not null. hardwareList can still come back null, because createTypedArrayList returns
     * null for a null list.
     */
    constructor(source: Parcel) : this(
            ArrayList<Int>().apply { source.readList(this as MutableList<Any?>, Int::class.java.classLoader) },
            source.createTypedArrayList(HardwareBean.CREATOR),
            source.readString()
    ) {
        AppMethodBeat.i(23758)
        AppMethodBeat.o(23758)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        AppMethodBeat.i(23756)
        // The cast lets the Int list go through the untyped writeList, which stores each element
        // with a type tag. That is why the reader passes Int's class loader.
        writeList(hardwareTypeList as MutableList<Any?>?)
        writeTypedList(hardwareList)
        writeString(areaGuid)
        AppMethodBeat.o(23756)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaHardwareInfoBean> = object : Parcelable.Creator<AreaHardwareInfoBean> {
            override fun createFromParcel(source: Parcel): AreaHardwareInfoBean = AreaHardwareInfoBean(source)
            override fun newArray(size: Int): Array<AreaHardwareInfoBean?> = arrayOfNulls(size)
        }
    }
}
