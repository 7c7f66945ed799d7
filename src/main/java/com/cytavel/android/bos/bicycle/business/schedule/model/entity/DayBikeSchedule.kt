/*
 * Wraps a nullable list of DayBikeScheduleItem, null until assigned.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity

data class DayBikeSchedule(
        var bikeList: List<DayBikeScheduleItem>? = null
)
