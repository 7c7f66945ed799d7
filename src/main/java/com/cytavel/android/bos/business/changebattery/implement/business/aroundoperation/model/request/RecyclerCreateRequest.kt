/*
 * Builds the createStorageApply action's body from an OrderMainReqBean header and a city guid,
 * passing the Context to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainReqBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.storageApply.createStorageApply")
class RecyclerCreateRequest(context: Context) : BaseParams(context) {
    /**
     * Null until set, while cityGuid instead starts as an empty string.
     */
    var orderMainReq: OrderMainReqBean? = null
    //城市guid 入库必填
    var cityGuid: String? = ""
}
