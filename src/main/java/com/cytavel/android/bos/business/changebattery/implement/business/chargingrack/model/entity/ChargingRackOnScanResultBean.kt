package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 *
 *  挂架上架扫码数据
 *
 */
@Empty
data class ChargingRackOnScanResultBean(

        /**
         * 订单编号
         */
        val orderNo: String,

        /**
         * 单颗电池编号
         */
        val batteryNo:String?,

        /**
         * 箱子编号
         */
        val boxNo: String?,

        /**
         * 当前绑定箱子中的电池数量
         */
        val boxBatteryAmount: Int?,

        /**
         * 挂架上箱子总数
         */
        val boxTotal: Int,

        /**
         * 挂架输入的电池总数
         */
        val amount: Int

)
