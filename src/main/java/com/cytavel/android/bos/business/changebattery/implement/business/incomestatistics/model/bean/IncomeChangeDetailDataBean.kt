/*
 * Holds one income change record as four nullable strings, which the manual-income dialog shows as
 * a row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class IncomeChangeDetailDataBean {
    var datetime: String? = null
    var amount: String? = null
    var content: String? = null
    var remark: String? = null
}
