package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 周数据的请求：某人（空为本人）在某城市的各周收入
 */
@ActionValue("maint.salary.list")
class IncomeWeekListDataRequest {
    var userGuid: String? = null
    var cityGuid: String? = null
}
