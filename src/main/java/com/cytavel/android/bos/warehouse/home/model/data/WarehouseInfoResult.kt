/*
 * Holds one warehouse record as mutable fields, twelve nullable strings and the Int repertoryType,
 * and carries it through a Parcel. writeToParcel writes the fields in a fixed order, CREATOR hands
 * each Parcel to the secondary constructor, and that constructor reads them back in the same
 * order, so both lists must change together.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 仓库信息实体类
 */
// stored as JSON (JSONUtils) and read back: Parcelable's getStability is no field of it
@JsonIgnoreProperties("stability")
class WarehouseInfoResult() : Parcelable {
    /**
     * 唯一标识
     */
    var guid: String? = null
    var whSn: String? = null
    var whName: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    var repertoryAddress//仓库地址
            : String? = null
    /**
     * Non-null Int, 0 by default; it is written with writeInt, so unlike the strings it cannot
     * carry a null.
     */
    var repertoryType: Int = 0

    var gridName: String? = null

    var code: String? = null

    //盘点记录
    var createDate: String? = null//创建时间
    var operatorName: String? = null//提交人
    var recordContent: String? = null//盘点内容
    var repertoryStaus: String? = null//盘点状态

    /**
     * A Parcel stores no field names, so each read must match the write at the same position;
     * swapping two readString calls would swap, for example, whName and cityGuid, and a missed
     * readInt shifts every later string.
     */
    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(17954)
        guid = parcel.readString()
        whSn = parcel.readString()
        whName = parcel.readString()
        cityGuid = parcel.readString()
        cityName = parcel.readString()
        repertoryAddress = parcel.readString()
        repertoryType = parcel.readInt()
        gridName = parcel.readString()
        code = parcel.readString()
        createDate = parcel.readString()
        operatorName = parcel.readString()
        recordContent = parcel.readString()
        repertoryStaus = parcel.readString()
        AppMethodBeat.o(17954)
    }

    /**
     * This order is the parcel layout: guid first, repertoryType seventh as an int, repertoryStaus
     * last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(17953)
        parcel.writeString(guid)
        parcel.writeString(whSn)
        parcel.writeString(whName)
        parcel.writeString(cityGuid)
        parcel.writeString(cityName)
        parcel.writeString(repertoryAddress)
        parcel.writeInt(repertoryType)
        parcel.writeString(gridName)
        parcel.writeString(code)
        parcel.writeString(createDate)
        parcel.writeString(operatorName)
        parcel.writeString(recordContent)
        parcel.writeString(repertoryStaus)
        AppMethodBeat.o(17953)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarehouseInfoResult> {
        init {
            AppMethodBeat.i(17955)
            AppMethodBeat.o(17955)
        }

        override fun createFromParcel(parcel: Parcel): WarehouseInfoResult {
            return WarehouseInfoResult(parcel)
        }

        override fun newArray(size: Int): Array<WarehouseInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
