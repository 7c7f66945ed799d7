/*
 * Request body for one work order's detail, tagged with an action name; every field starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.newWork.detail")
class ChangeBatteryWorkOrderDetailRequest {
    var guid: String? = null
    var subClass: String? = null
    var smallWorkType: String? = null
}
