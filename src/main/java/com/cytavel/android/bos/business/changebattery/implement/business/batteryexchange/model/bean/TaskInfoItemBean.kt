/*
 * Holds one task entry, with counts, expiry and status all kept as nullable strings; only
 * smallAreaGuid is non-nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import java.io.Serializable

data class TaskInfoItemBean(
    var taskGuid: String? = null,
    var taskName: String? = null,
    var parkingGuid: String? = null,
    var parkingName: String? = null,
    var needChangeEvBikeNum: String? = null,
    var expireTime: String? = null,
    var subTaskStatus: String? = null,
    var smallAreaGuid: String = "",
    var completedEvBikeNum: String? = ""
) : Serializable
