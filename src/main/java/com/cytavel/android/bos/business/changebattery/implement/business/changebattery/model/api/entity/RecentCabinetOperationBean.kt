/*
 * Holds one recent cabinet operation record: operator name, operator phone, operation description
 * and time as a timestamp.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field is nullable, so readers must handle each value being absent.
 */
@Empty
data class RecentCabinetOperationBean(
    /**
     * 操作人
     */
    val createUserName: String?,
    /**
     * 操作人手机号
     */
    val mobilePhone: String?,
    /**
     * 操作说明
     */
    val batteryOperationTypeDesc: String?,
    /**
     * 操作时间(时间戳)
     */
    val closeGridTime: Long?
)
