/*
 * Carries the fields for the switchWarehouse.apply.update action, matching ApplyCreateRequest
 * field for field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.apply.update")
class ApplyEditRequest {
    var applyType: Int? = null
    var purchaseType: Int? = null
    var skuVoList: List<SkuVoList>? = null
    /**
     * Each instance gets its own fresh ApplyOrderMainVo.
     */
    var applyOrderMainVo: ApplyOrderMainVo? = ApplyOrderMainVo()
}
