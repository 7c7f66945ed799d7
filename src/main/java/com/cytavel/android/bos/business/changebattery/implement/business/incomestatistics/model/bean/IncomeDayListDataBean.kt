/*
 * Holds one day's income: an optional manual part, a list of work entries, an int salary-checked
 * flag with its text, and a salary total string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class IncomeDayListDataBean {
    var handwork: IncomeDayListHandWorkDataBean? = null
    var workList: List<IncomeDayListWorkListDataBean>? = null
    var salaryChecked: Int = 0
    var salaryCheckedStr: String? = null
    var salaryCount: String? = null
}
