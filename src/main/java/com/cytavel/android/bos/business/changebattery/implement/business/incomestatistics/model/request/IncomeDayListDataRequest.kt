package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 日收入数据的请求：某日（毫秒）某人（空为本人）的收入明细
 */
@ActionValue("maint.salary.day.detaillist")
class IncomeDayListDataRequest {
    var cityGuid: String? = null
    var date: Long = 0
    var userGuid: String? = null
}
