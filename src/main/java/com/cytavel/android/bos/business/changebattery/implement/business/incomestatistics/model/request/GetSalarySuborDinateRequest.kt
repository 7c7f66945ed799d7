package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 查询下级列表的请求：城市、分页和可选的姓名筛选
 */
@ActionValue("maint.salary.subordinate")
class GetSalarySuborDinateRequest {
    var cityGuid: String? = null
    var pageIndex: Int = 1
    var pageSize: Int = 0
    var name: String? = null
}
