/*
 * Carries a type code, a description and an optional time range, and moves them through an Android
 * Parcel. writeToParcel writes the three fields in a fixed order, and the Parcel constructor
 * (reached through CREATOR.createFromParcel) reads them back in that same order, so the two must
 * always change together.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 优先级数据
 **/
@NoArgNoFinal
data class AreaLevelBean(

    var type: Int? = null,

    /**
     * 描述
     */
    var desc: String? = "",

    var timeRange: AreaLevelTimeRangeBean? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24604)
        // writeValue is used because type may be null; the constructor reads it with readValue and
        // a safe cast, so a null or non-Int value comes back as null.
        parcel.writeValue(type)
        parcel.writeString(desc)
        // The nested range is stored as a Parcelable and restored through its own CREATOR.
        parcel.writeParcelable(timeRange, flags)
        AppMethodBeat.o(24604)
    }

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(AreaLevelTimeRangeBean::class.java.classLoader)
    ) {
        AppMethodBeat.i(24606)
        AppMethodBeat.o(24606)
    }

    companion object CREATOR : Parcelable.Creator<AreaLevelBean> {
        init {
            AppMethodBeat.i(24607)
            AppMethodBeat.o(24607)
        }

        override fun createFromParcel(parcel: Parcel): AreaLevelBean {
            return AreaLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaLevelBean?> {
            return arrayOfNulls(size)
        }
    }
}
