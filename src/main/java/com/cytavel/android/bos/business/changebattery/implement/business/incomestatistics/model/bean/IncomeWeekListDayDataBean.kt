/*
 * Holds one day's income entry: date and weekday strings, a Long timestamp, a daily count string
 * and a checked status.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field may be omitted; dateTimestamp then reads 0.
 */
@Empty
data class IncomeWeekListDayDataBean(
        var dateStr: String? = null,
        var dateWeekStr: String? = null,
        var dateTimestamp: Long = 0,
        var dailySalaryCount: String? = null,
        var salaryChecked: Int = 0,
        var salaryCheckedStr: String? = null
)
