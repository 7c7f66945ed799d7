/*
 * Describes a park tag and lets it travel in a Parcel. It carries a type code from ParkTagType, a
 * name, a switch flag, a BikeTakeDate and two int flags. The secondary constructor reads the
 * fields back in exactly the order writeToParcel writes them. CREATOR rebuilds instances through
 * that constructor.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class ParkTagInfo(
    /**
     * 区域标识 系统预留区域或请求请求区域
     * @see ParkTagType
     */
    @ParkTagType var tagType: Int = 0,
    /**
     * 标签名称
     */
    var tagName: String?,
    /**
     * 标签开关
     */
    var tagSwitch: Int = 0,

    var urbanManagementList: BikeTakeDate?,

    var canClick: Int = 0,
    var canTimeSection: Int = 0
): Parcelable {
    /**
     * The reads must mirror the write order in writeToParcel, because reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(BikeTakeDate::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagType)
        parcel.writeString(tagName)
        parcel.writeInt(tagSwitch)
        parcel.writeParcelable(urbanManagementList, flags)
        parcel.writeInt(canClick)
        parcel.writeInt(canTimeSection)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<ParkTagInfo> {
        override fun createFromParcel(parcel: Parcel): ParkTagInfo {
            return ParkTagInfo(parcel)
        }

        override fun newArray(size: Int): Array<ParkTagInfo?> {
            return arrayOfNulls(size)
        }
    }

}
