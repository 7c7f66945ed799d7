/*
 * Carries the createInOrderNotSweep action's fields: inbound order number, waybill number, city
 * guid, driver name and id, and arrival area. Every field is a nullable String starting as null,
 * and the Context is passed to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.storageOrder.createInOrderNotSweep")
class CreateInOrderNotSweepRequest(context: Context) : BaseParams(context){
    //入库单
    var orderNo: String? = null

    //运输单号
    var waybillNo: String? = null

    var cityGuid: String? = null

    //司机名
    var driverName: String? = null

    //司机id
    var driverId: String? = null
    //入库到达归属区域
    var subType:String? =null


}
