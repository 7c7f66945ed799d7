/*
 * One returned accessory (model, guid, name, amount, discarded amount), usable as an adapter item,
 * read from JSON ignoring unknown keys and parcelled between Android components; the two ints
 * follow the three strings in both directions.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.component.common.adapter.inter.AdapterItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 备件退货信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReturnGoodsInfo(

        var accessoryModule: String? = null,//配件型号

        var accessoryGuid: String? = null, //guid
        var accessoryName: String? = null,//名称

        var accessoryAmount: Int = 0,//数量

        var accessoryDiscardAmount: Int = 0  //报废

) : AdapterItem(), Parcelable {
    /**
     * Read order must mirror writeToParcel: after three strings, the first int is accessoryAmount
     * and the second accessoryDiscardAmount, e.g. 5 then 2 reads back as amount 5, discard 2.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessoryModule)
        parcel.writeString(accessoryGuid)
        parcel.writeString(accessoryName)
        parcel.writeInt(accessoryAmount)
        parcel.writeInt(accessoryDiscardAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it; rebuilds through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReturnGoodsInfo> {
        override fun createFromParcel(parcel: Parcel): ReturnGoodsInfo {
            return ReturnGoodsInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReturnGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
