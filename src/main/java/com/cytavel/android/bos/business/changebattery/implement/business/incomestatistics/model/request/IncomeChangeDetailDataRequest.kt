package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 获取当月薪资明细的请求：一笔手工薪资的变动
 */
@ActionValue("maint.salary.handwork.changedetail")
class IncomeChangeDetailDataRequest {
    var handworkSalaryGuid: String? = null
}
