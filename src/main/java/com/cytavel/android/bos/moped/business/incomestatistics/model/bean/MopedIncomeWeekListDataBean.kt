package com.cytavel.android.bos.moped.business.incomestatistics.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * @param dateRange 周日期范围 string
 * @param salaryList 本周工资列表数据 {@see {@link MopedIncomeWeekListDayDataBean}
 */
@NoArgNoFinal
data class MopedIncomeWeekListDataBean(
        var dateRange: String? = null,
        var salaryList: List<MopedIncomeWeekListDayDataBean>? = null,
        var salaryCount: String? = null,
        var salaryChecked: Int = 0,
        var salaryCheckedStr: String? = null
)
