/*
 * Wraps the distribution plans, as DeployPlan items, in one response object.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.util.ArrayList

@Empty
data class DeployPlanList(
        //配电计划列表
        val planList:ArrayList<DeployPlan>
)
