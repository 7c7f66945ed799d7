/*
 * Holds the manual part of a day's income as nullable strings, one per kind of pay, subsidy,
 * reward or fine, plus a guid. isEmptyInfo reports whether any of the amounts has a value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
class IncomeDayListHandWorkDataBean {
    var handworkSalaryGuid: String? = null
    var handworkSalaryCount: String? = null
    var carPurchaseSubsidy: String? = null
    var oilFeeSubsidy: String? = null
    var performanceReward: String? = null
    var fullAttendanceReward: String? = null
    var holidaySubsidy: String? = null
    var fine: String? = null
    var other: String? = null

    /**
     * Returns true only when all eight amount strings are null or empty, which is what
     * TextUtils.isEmpty tests. handworkSalaryGuid is not checked, so a record that carries only a
     * guid still counts as empty.
     */
    fun isEmptyInfo(): Boolean {
        AppMethodBeat.i(116528);
        val isEmpty =
            TextUtils.isEmpty(handworkSalaryCount) && TextUtils.isEmpty(carPurchaseSubsidy) && TextUtils.isEmpty(
                oilFeeSubsidy
            ) && TextUtils.isEmpty(fullAttendanceReward) && TextUtils.isEmpty(holidaySubsidy) && TextUtils.isEmpty(
                fine
            ) && TextUtils.isEmpty(other) && TextUtils.isEmpty(performanceReward)
        AppMethodBeat.o(116528);
        return isEmpty
    }
}
