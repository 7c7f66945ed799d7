/*
 * Request body for marking an area as collected or not; status carries 1 or 0 from the list
 * presenter's collect flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.arrange.area.collect")
class ArrangeAreaCollectRequest {
    var cityGuid: String? = null
    var largeAreaGuid: String? = null
    var smallAreaGuid: String? = null
    var status: Int = 0
}
