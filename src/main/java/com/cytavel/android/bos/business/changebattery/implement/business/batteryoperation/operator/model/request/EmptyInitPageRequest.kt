/*
 * Holds the parameters for the apply-init action of the handover page, and every field is
 * nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 交接页面后台初始化request
 */
@ActionValue("switchWarehouse.battery.apply.init")
class EmptyInitPageRequest {
    /**
     * 交接单号
     */
    var deliveryOrderNo:String? = ""
    /**
     * Unlike deliveryOrderNo, which starts empty, cityGuid and businessType start as null.
     */
    var cityGuid:String? = null
    /**
     * 业务类型
     */
    var businessType:Int? = null
}
