/*
 * Holds one outbound application record: order number, creator details, integer quantities, and
 * creation time as a string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * No parameter has a default or is nullable, so every value must be passed.
 */
@Empty
data class QueryOutBoundApplyEntity(
        var orderNo: String,   //出库订单编号
        var creator: String,   //申请人
        var creatorName: String,   //申请人名称
        var creatorPhone: String,  //申请人手机号
        var num: Int,   //数量
        var pkgNum: Int,    //套餐数量
        var createTime: String
)
