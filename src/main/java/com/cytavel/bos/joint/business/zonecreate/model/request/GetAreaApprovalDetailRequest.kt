/*
 * Holds the audit record guid used to fetch the details of one area approval.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaApprovalDetail")
class GetAreaApprovalDetailRequest {

    /**
     * 审核id
     */
    var guid: String? = null
}
