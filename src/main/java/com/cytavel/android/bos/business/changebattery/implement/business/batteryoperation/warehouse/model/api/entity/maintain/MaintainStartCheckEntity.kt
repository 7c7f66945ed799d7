/*
 * Wraps one nullable MaintainStartCheckSubEntity result, which stays null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

class MaintainStartCheckEntity {
    var bindRelayBoxResult: MaintainStartCheckSubEntity? = null

}
