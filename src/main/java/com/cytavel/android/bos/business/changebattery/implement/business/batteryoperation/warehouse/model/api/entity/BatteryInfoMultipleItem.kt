/*
 * Holds one row of a multi-type list: the type code, drawn from the companion constants, is
 * returned by getItemType, and only the fields that the chosen constructor fills carry data. The
 * three constructors cover box-with-loss rows, model-with-counts rows and single-value rows, and
 * every other field keeps its empty-string or -1 default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class BatteryInfoMultipleItem : MultiItemEntity {
    var type = -1

    companion object {
        const val ITEM_TYPE_BATTERY_INFO = 1      //电池码，电池型号+时间
        const val ITEM_TYPE_FULL_BOX_INFO = 2 //满电池盒+电池数量
        const val ITEM_TYPE_UN_FULL_BOX_COUNT = 3   //未满盒电池数量
        const val ITEM_TYPE_LOST_BATTERY_INFO = 4    //耗损电池数量
        const val ITEM_TYPE_UN_NORMAL_BATTERY_COUNT = 5  //异常电池总数
        const val ITEM_TYPE_UN_NORMAL_BATTERY_INFO = 6  //异常电池详情
        const val ITEM_DIVIDER_LINE = 7  //分割线
    }

    var generationInfo = "" //电池信息
    var mBoxCount = "" //满盒数量
    var mBatteryCount = "" //电池个数
    var mCodeOfBox = "" //电池盒编码
    var mInAndLostBoxBatteryCountText = "" //电池盒内电池数量/损耗电池数量
    /**
     * Stays -1 unless the first constructor supplies a count.
     */
    var mBatteryLostCount = -1 //耗损电池数量
    var codeOfBattery = ""

    constructor(type: Int, codeOfBox: String, lostText: String, lostCount: Int) {
        this.type = type
        this.mCodeOfBox = codeOfBox
        this.mInAndLostBoxBatteryCountText = lostText
        this.mBatteryLostCount = lostCount
    }

    constructor(type: Int, generationOfBattery: String, boxCount: String, batteryCount: String) {
        this.type = type
        this.generationInfo = generationOfBattery
        this.mBoxCount = boxCount
        this.mBatteryCount = batteryCount
    }

    /**
     * The single string goes to a field chosen by type. For example, (ITEM_TYPE_FULL_BOX_INFO,
     * "3") sets mBoxCount to "3". Types without a branch, such as ITEM_DIVIDER_LINE, store only
     * the type.
     */
    constructor(type: Int, count: String) {
        this.type = type
        when (type) {
            ITEM_TYPE_UN_FULL_BOX_COUNT, ITEM_TYPE_FULL_BOX_INFO -> {
                mBoxCount = count
            }
            ITEM_TYPE_UN_NORMAL_BATTERY_COUNT -> {
                mBatteryCount = count
            }
            ITEM_TYPE_UN_NORMAL_BATTERY_INFO -> {
                this.codeOfBattery = count
            }
        }
    }

    override fun getItemType(): Int = type
}
