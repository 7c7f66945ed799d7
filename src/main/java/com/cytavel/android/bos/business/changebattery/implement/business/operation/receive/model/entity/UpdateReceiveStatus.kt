/*
 * Mutable data class holding four order numbers and an amount, all as strings, and marked with the
 * Empty annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class UpdateReceiveStatus constructor(
        var sourceOrderNo : String,  //来源订单
        var orderNo : String,//接入单号
        var virtualOrderNo : String,//虚拟单号
        var amount : String,  //数量
        var outboundOrderNo : String //出库单号
)
