/*
 * Request for the deployment-plan query action named in @ActionValue; the plan id is its only
 * field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchPower.cabinetLocation.deployPlan.queryInfo")
class DeployPlanDetailRequest {
    var planId: String? = null
}
