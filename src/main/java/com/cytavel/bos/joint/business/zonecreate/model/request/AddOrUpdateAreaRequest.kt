/*
 * Carries an area's guid, its template guid and a list of per-field values for the addOrUpdateArea
 * action.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.addOrUpdateArea")
class AddOrUpdateAreaRequest {

    /**
     * 字段信息
     */
    var fields: MutableList<AreaFieldRequestBean>? = null

    var guid: String? = null

    /**
     * 模板ID
     */
    var templateGuid: String? = null
}
