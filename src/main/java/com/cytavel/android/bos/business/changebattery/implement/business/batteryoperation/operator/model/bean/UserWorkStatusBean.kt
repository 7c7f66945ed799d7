package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * <p>用户工作状态信息</p>
 */
@Empty
data class UserWorkStatusBean(
    /**
     * 上线时间
     */
    var online_time: Long = 0,
    /**
     * 工作状态
     */
    var status: Int = 0,
    /**
     * 工作时长
     */
    var duration: Long = 0,
    /**
     * 是否强制下线
     */
    var forceOffline: Boolean = false,
    var gray: Boolean = false
)
