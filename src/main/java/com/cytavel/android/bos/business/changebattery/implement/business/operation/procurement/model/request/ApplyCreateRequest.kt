/*
 * Carries the fields for the switchWarehouse.apply.create action, the same fields as
 * ApplyEditRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.create")
class ApplyCreateRequest {
    var applyType: Int? = null
    var purchaseType: Int? = null
    var skuVoList: List<SkuVoList>? = null
    /**
     * Starts non-null, unlike the other fields.
     */
    var applyOrderMainVo: ApplyOrderMainVo? = ApplyOrderMainVo()
}
