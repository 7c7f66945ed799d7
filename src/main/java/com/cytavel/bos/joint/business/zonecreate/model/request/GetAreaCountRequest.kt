/*
 * Filters an area-count query by city guid and template guid; either may be left null.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaCount")
class GetAreaCountRequest {

    /**
     * 城市guid
     */
    var cityGuid: String? = null

    /**
     * 模板id
     */
    var templateGuid: String? = null
}
