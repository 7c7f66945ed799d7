/*
 * Describes in/out-of-stock state; status is an Int while type is a String, and both order fields
 * may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OutBoundApplyStatusEntity(
        var status: Int,  //出入库状态
        var type: String,  //出入库类型
        var orderNo: String?,  //最新出入库订单号
        var orderNum: String?) //待出入库型号与数量
