/*
 * Carries the createApplyOrder action's body: a city guid, an OrderMainVo header,
 * BatterySpuListBean items, coordinates and a sweep flag. The Context is passed to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batteryApplyOrder.createApplyOrder")
class CreateApplyOrderRequest(context: Context) : BaseParams(context) {
    var cityGuid: String? = null
    var orderMainVo: OrderMainVo? = null
    var skuVOList: List<BatterySpuListBean>? = null
    var lat:Double?=null //纬度
    var lng:Double?=null //经度
    var whetherSweep:Int? =null //1:是,2:否
    /**
     * Unlike the nullable fields beside it, this starts at 7, so it holds a value even if a caller
     * never assigns it.
     */
    var orderType :Int =7

}
