/*
 * Holds one park-point tag (its type, name, on/off switch, optional time-period data and two
 * server flags) and makes it Parcelable so it can be passed between Android components. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them. CREATOR
 * sends createFromParcel through that constructor.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class ParkTagInfo(
    /** 停放点标签类型 **/
    @ParkTagType
    var tagType: Int = ParkTagType.UNKNOWN,

    /** 停放点标签名称 **/
    var tagName: String?,

    /** 开关 0 关 1 开**/
    var tagSwitch: Int = 0,

    /** 城管收车-时间段 **/
    var urbanManagementList: BikeTakeDate?,

    /** 服务端可控制的 可见性字段 0不展示 1展示 **/
    var canClick: Int = 0,

    /** 是否有时间段 **/
    var canTimeSection: Int = 0
) : Parcelable {
    /**
     * Reads must match writeToParcel's order of int, string, int, parcelable, int, int. Reordering
     * either side shifts every later field. tagName and urbanManagementList may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(BikeTakeDate::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    ) {
        AppMethodBeat.i(55298)
        AppMethodBeat.o(55298)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(55296)
        parcel.writeInt(tagType)
        parcel.writeString(tagName)
        parcel.writeInt(tagSwitch)
        // writeParcelable also records the class name, so BikeTakeDate's classloader is needed on
        // the read side. A null list is written as null and reads back as null.
        parcel.writeParcelable(urbanManagementList, flags)
        parcel.writeInt(canClick)
        parcel.writeInt(canTimeSection)
        AppMethodBeat.o(55296)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkTagInfo> {
        override fun createFromParcel(parcel: Parcel): ParkTagInfo {
            return ParkTagInfo(parcel)
        }

        /**
         * The slots are null until the caller fills them.
         */
        override fun newArray(size: Int): Array<ParkTagInfo?> {
            return arrayOfNulls(size)
        }
    }
}
