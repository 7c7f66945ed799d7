/*
 * Request body sent under the action name given in @ActionValue. Every field starts at a default
 * until the caller fills it in.
 */
package com.cytavel.android.bos.moped.model.api.request

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.JudgmentFaultProcessFault
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.power.recycle.getPointType")
class EGetPointTypeRequest {
    var bikeNo: String? = null
    var cause: String? = null
    var cityGuid: String? = null
    /**
     * Starts as an empty list rather than null.
     */
    var faultSubTypeGuid: List<String> = ArrayList()
    var judgmentFaultProcessFault = JudgmentFaultProcessFault()
    var manageStatus = 0
}
