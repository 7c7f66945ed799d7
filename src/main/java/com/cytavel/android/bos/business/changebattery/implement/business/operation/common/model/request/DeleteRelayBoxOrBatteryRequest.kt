/*
 * Holds a type plus the order, relay box and battery numbers for the batteryShelvesDel action;
 * type starts at -1, not null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.orderBindRelayBox.batteryShelvesDel")
class DeleteRelayBoxOrBatteryRequest {
    var type:Int?=-1
    var orderNo:String?=""
    var relayBoxNo:String?=""
    var batteryNo:String?=""
}
