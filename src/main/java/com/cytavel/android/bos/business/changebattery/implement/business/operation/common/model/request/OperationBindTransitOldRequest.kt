/*
 * Request for the batteryLowerShelves action; unlike the annotated request classes, it passes its
 * action to a base request class and names its own response type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.response.OperationBindTransitOldResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OperationBindTransitOldRequest : BusinessChangeBatteryBaseApiRequest<OperationBindTransitOldResponse>("switchWarehouse.orderBindRelayBox.batteryLowerShelves") {
    var submit:Int = 0
    var type:Int?=null
    var orderNo:String?=""
    var relayBoxNo:String?=""
    var batteryNo:String?=""

    /**
     * Returns the response class, which must match the generic type given to the base class.
     */
    override fun getResponseClazz(): Class<OperationBindTransitOldResponse> {
        return OperationBindTransitOldResponse::class.java
    }
}
