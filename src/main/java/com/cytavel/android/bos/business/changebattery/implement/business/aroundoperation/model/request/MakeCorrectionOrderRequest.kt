/*
 * Carries the makeCorrectionsOrder action's body: the source order number, its EmptyInitPageBean
 * detail lines, a staff remark, the city guid and coordinates. Each field is nullable and null by
 * default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.storageOrder.makeCorrectionsOrder")
class MakeCorrectionOrderRequest {
    // 单号
    var sourceOrderNo: String? = null

    // 单号明细
    var skuVOList: List<EmptyInitPageBean>? = null

    // 工作人员备注
    var remark: String? = null

    //城市guid
    var cityGuid: String? = null

    //经纬度
    var lat: Double? = null

    var lng: Double? = null
}
