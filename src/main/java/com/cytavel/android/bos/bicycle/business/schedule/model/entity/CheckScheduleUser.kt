/*
 * Holds three nullable user strings, each left null when not supplied.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.entity

data class CheckScheduleUser(
    var maintUserGuid: String? = null,
    var maintUserName: String? = null,
    var maintUserPhone: String? = null
)
