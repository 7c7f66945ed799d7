/*
 * Carries a verification decision for an area record: the record guid, a remark, an audit-status
 * code, and optionally the area data as an AddOrUpdateAreaRequest.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.areaVerification")
class AreaVerificationRequest {

    var areaInfo: AddOrUpdateAreaRequest? = null

    var guid: String? = null

    var remark: String? = null

    /**
     * 审核状态
     */
    var type: Int? = null
}
