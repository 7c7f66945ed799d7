/*
 * Holds one bike's dispatch details; every field is a nullable var defaulting to null, so partial
 * payloads still construct.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

data class TaskCompetitionDispatchBikeItem(
    var bikeNo: String? = null,
    var bikeStatus: Int? = null,
    var dispatchTime: Long? = null,
    var eventCode: String? = null,
    var qualifyStatus: String? = null,
    var scheduleUserGuid: String? = null,
    var scheduleUserName: String? = null
)
