/*
 * Request body for the area query, filled by the list presenter with the stored city guid and the
 * search text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.arrange.area.query")
class WorkManageQueryRequest {
    var cityGuid: String? = null
    var smallAreaName: String? = null
    var operateType: Int? = null
    var operateUnit: Int? = null
}
