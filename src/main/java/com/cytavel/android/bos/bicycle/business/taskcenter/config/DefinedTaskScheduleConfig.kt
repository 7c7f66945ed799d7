package com.cytavel.android.bos.bicycle.business.taskcenter.config

import com.cytavel.android.bos.bicycle.config.BikeSchedulingType

/**
 * A defined task's schedule events: the event code of each scheduling kind is "SCHEDULE_" and the
 * kind's name, as the task's other schedule events (SCHEDULE_MARK, SCHEDULE_TRANSFER_MAP) are named.
 */
object DefinedTaskScheduleConfig {

    @JvmStatic
    fun getScheduleType(eventCode: String?): BikeSchedulingType? =
            BikeSchedulingType.values().firstOrNull { "SCHEDULE_" + it.name == eventCode }
}
