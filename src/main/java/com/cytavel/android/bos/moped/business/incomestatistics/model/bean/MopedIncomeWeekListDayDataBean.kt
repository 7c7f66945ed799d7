package com.cytavel.android.bos.moped.business.incomestatistics.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * @description 周数据列表中的单日数据
 */
@NoArgNoFinal
data class MopedIncomeWeekListDayDataBean(
        var dateStr: String?,
        var dateWeekStr: String?,
        var dateTimestamp: Long,
        var dailySalaryCount: String?,
        var salaryChecked: Int,
        var salaryCheckedStr: String?
)
