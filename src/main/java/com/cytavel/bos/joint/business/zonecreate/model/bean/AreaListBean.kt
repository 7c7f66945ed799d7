/*
 * Carries one area record as a Kotlin data class and lets Android pass it between components
 * through Parcelable. writeToParcel writes the properties in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Any added, removed or
 * reordered property must therefore change both sides together. Nullable numbers and booleans
 * travel through writeValue and readValue so that null survives the round trip.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaListBean(
        var guid: String? = "",
        var templateGuid: String? = "",
        var templateType: Int? = null,
        var templateName: String? = "",
        var icon: String? = "",
        var filledAreaColor: String? = "",
        var borderColor: String? = "",
        var verificationRemark: String? = "",
        var verificationUserName: String? = "",
        var enable: Int? = null,
        var bikeCount: Int? = null,
        var areaStatus: Int? = null,
        var publishTime: Long? = null,
        var fields: List<AreaFieldBean>? = null,
        var banTime: Long? = null,
        var banNotify: Boolean? = null,
        var banRemark: String? = null,
        var areaApprovalStatus: Int? = null,
        var approvalType: Int? = null,
        var level: List<AreaLevelBean>? = null,
        var hardwareTypeList: ArrayList<Int>? = null,
    ) : Parcelable {
    /**
     * Each read lines up by position with the matching write in writeToParcel, so one mismatch
     * shifts every later field. The last argument is always a fresh ArrayList filled by readList,
     * so a null hardwareTypeList comes back as an empty list rather than null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.createTypedArrayList(AreaFieldBean.CREATOR),//可空
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,//可空
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(AreaLevelBean.CREATOR),//可空
            ArrayList<Int>().apply { source.readList(this as MutableList<Any?>, Int::class.java.classLoader) }
    ) {
        // Same id as the o call below, so the pair brackets the constructor for Matrix method
        // tracing.
        AppMethodBeat.i(24629)

        AppMethodBeat.o(24629)
    }

    /**
     * Zero means writeToParcel writes no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout. fields and level use typed lists, so
     * each element is written with its own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(24627)

        dest.writeString(guid)
        dest.writeString(templateGuid)
        dest.writeValue(templateType)
        dest.writeString(templateName)
        dest.writeString(icon)
        dest.writeString(filledAreaColor)
        dest.writeString(borderColor)
        dest.writeString(verificationRemark)
        dest.writeString(verificationUserName)
        dest.writeValue(enable)
        dest.writeValue(bikeCount)
        dest.writeValue(areaStatus)
        dest.writeValue(publishTime)
        dest.writeTypedList(fields)
        dest.writeValue(banTime)
        dest.writeValue(banNotify)
        dest.writeString(banRemark)
        dest.writeValue(areaApprovalStatus)
        dest.writeValue(approvalType)
        dest.writeTypedList(level)
        dest.writeList(hardwareTypeList as MutableList<Any?>?)

        AppMethodBeat.o(24627)
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AreaListBean> = object : Parcelable.Creator<AreaListBean> {
            override fun createFromParcel(source: Parcel): AreaListBean {
                return AreaListBean(source)
            }

            // Returns an array of nulls for Parcel to fill.
            override fun newArray(size: Int): Array<AreaListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
