/*
 * Holds one pick-up order as a mutable data class: order and logistics numbers, applicant, and box
 * count and amount kept as strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only virtualOrderNo and skuVOList may be null.
 */
@Empty
data class PickUpEntity(
        var sourceOrderNo: String,//来源单号
        var orderNo: String,//订单编号
        var virtualOrderNo: String?,//退货单对应的virtualIn
        var boxTotal: String,//数量
        var amount: String,//金额
        var applyName: String,//申请人
        var logisticsSn: String,//物流单号
        var skuVOList: List<NewBatterySpuEntity>?,//电池规格类型
        var logisticsName: String//物流公司
)
