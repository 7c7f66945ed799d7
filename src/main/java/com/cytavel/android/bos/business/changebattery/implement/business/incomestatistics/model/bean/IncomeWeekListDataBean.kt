/*
 * Groups one week of income: a date range, a nullable list of per-day entries, and a count kept as
 * a string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so no arguments are needed to build it.
 */
@Empty
data class IncomeWeekListDataBean(
        var dateRange: String? = null,
        var salaryList: List<IncomeWeekListDayDataBean>? = null,
        var salaryCount: String? = null,
        var salaryChecked: Int = 0,
        var salaryCheckedStr: String? = null
)
