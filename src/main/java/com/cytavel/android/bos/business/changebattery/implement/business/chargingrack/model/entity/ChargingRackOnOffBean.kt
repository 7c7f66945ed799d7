package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 *
 *  挂架上架详情
 *
 */
@Empty
data class ChargingRackOnOffBean(
    /**
     * 订单号
     */
    var orderNo: String?,

    /**
     * 上架电池电量
     */
    val batteryAmount: Int?,

    /**
     * 下架电池电量
     */
    val loseAmount: Int?,

    /**
     * 挂架中的箱子数
     */
    val boxTotal: Int?,

    /**
     * 箱子id
     */
    val orderBindRelayBoxInfoList: List<RelayBoxAllDataBean>,

    /**
     * 每一颗在箱子中电池的类型统计 ，有多少箱
     */
    val batteryGenerationList: List<RelayBoxDetailBean>,

    /**
     * 单颗电池详情
     */
    val batteryInfoList: List<BatteryDetailBean>

)
