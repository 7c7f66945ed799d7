/*
 * Request body for the office list query; operateType and operateUnit come from the user author
 * controller and may stay null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.arrange.office.list")
class WorkManageOfficeListRequest {
    var smallAreaGuid: String? = null
    var type: Int? = null
    var largeAreaGuid: String? = null
    var cityGuid: String? = null
    var operateType: Int? = null
    var operateUnit: Int? = null
}
