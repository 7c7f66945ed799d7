/*
 * Filters the area verification list by a business-type code and a city guid, both nullable.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaVerificationList")
class GetAreaVerificationListRequest {

    /**
     * 业务类型
     */
    var businessType: Int? = null

    /**
     * 城市ID
     */
    var cityGuid: String? = null
}
