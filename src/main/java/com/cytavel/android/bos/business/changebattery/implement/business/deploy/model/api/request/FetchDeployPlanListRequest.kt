/*
 * Query for one page of deployment plans in a city; callers set cityCode, pageIndex and pageSize,
 * while operateCase stays fixed at 2.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchPower.cabinetLocation.deployPlan.queryList")
class FetchDeployPlanListRequest {
    var cityCode: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null

    // 操作节点
    val operateCase = 2
}
