/*
 * Request tagged with the recent open-failure record action, carrying one nullable mobilePhone
 * value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bosGird.latelyOpenFailedRecord")
class OpenCabinetAbnormalRecordRequest {
    var mobilePhone: String? = null
}
