/*
 * Holder for one history list row. Its guid and createTime are the values the detail query takes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean

class ForceCloseLockHistoryItem {

    var endTime: Long = 0L

    var guid: String? = null

    var bikeNo: String? = null

    var startTime: Long = 0L

    var createTime: Long = 0L
}
