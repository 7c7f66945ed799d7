/*
 * Carries a sub-task status, which is zero by default, and a delay that defaults to 60 but may be
 * passed as null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class UpdateTaskStatusBean(
    var subTaskStatus: Int = 0,
    val delayInMins: Int? = 60 //延迟时长，单位分钟
)
