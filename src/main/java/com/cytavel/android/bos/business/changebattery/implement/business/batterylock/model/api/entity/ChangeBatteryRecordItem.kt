/*
 * Jackson 1.x data holder for one battery-change record that ignores unknown JSON fields; strings
 * default to empty and timestamps to zero when omitted.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeBatteryRecordItem{

    var bikeNo: String? = ""

    var capacityBefore: String? = ""

    var capacityAfter: String? = ""

    /**
     * 锁车日期
     */
    var lockDate: Long = 0L

    /**
     * 开锁日期
     */
    var unlockDate: Long = 0L

    /**
     * 锁的状态
     */
    var lockState : Int = 0

}
