/*
 * Jackson-mapped battery-change task for one parking spot, with unknown JSON fields ignored. Its
 * integer codes are read against the companion constants.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BatteryChangePark {

    /**
     * Text fields start as empty strings rather than null, though parsed JSON can still set them
     * to null.
     */
    var taskStatusText: String? = ""
    var parkingName: String? = ""
    var parkingGuid: String? = ""
    var smallAreaGuid: String? = ""
    var totalPrice: String? = null
    var effectiveTime: Long = 0
    var globalOverview: Boolean = false
    var serialNoText: String? = null
    var batteryChangeStandard: Int = 0
    //1可做，2必做
    var taskType: Int? = null
    var taskGuid: String? = null
    var taskName: String? = null
    var taskStatus: Int = 0
    /**
     * Holds ESTIMATE_PRICE or ACTUAL_PRICE to say what kind of figure totalPrice is; null when not
     * sent.
     */
    var priceType: Int? = null
    /**
     * Takes one of the LOW_POWER_TYPE_ codes; the default 0 equals LOW_POWER_TYPE_NONE.
     */
    var lowPowerType: Int = 0//低电判定标准
    var num: Int = 0
    var point: EBikeBatteryExchangePoint? = null

    companion object {
        const val TO_DO_TASK = 1

        const val MUST_DONE_TASK = 2

        const val ESTIMATE_PRICE = 1

        const val ACTUAL_PRICE = 2

        const val LOW_POWER_TYPE_NONE = 0

        const val LOW_POWER_TYPE_LOW = 1

        const val LOW_POWER_TYPE_ZERO = 2

        const val LOW_POWER_TYPE_TAKEN = 3

        const val LOW_POWER_TYPE_URGENCY = 4

    }
}
