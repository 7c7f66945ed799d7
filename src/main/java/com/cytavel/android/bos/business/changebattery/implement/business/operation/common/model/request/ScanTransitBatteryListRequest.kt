/*
 * Holds an order number and a type for the batteryShelvesList action; both start as null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.orderBindRelayBox.batteryShelvesList")
class ScanTransitBatteryListRequest {
    var orderNo:String?=null
    var type:Int?=null
}
