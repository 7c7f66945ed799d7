/*
 * Holds one record as eight mutable string fields, where only handoverNO may be null, and is
 * Serializable so the whole record can go through Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * Counts such as loseAmount and boxAmount are stored as text, so they must be parsed before any
 * arithmetic.
 */
@Empty
data class EmptyOrderItemBean(
    var applyName: String,
    var createTime: String,
    var remark: String,
    var handoverNO: String?,
    var status: String,
    var loseAmount: String,
    var boxAmount: String,
    var batteryAmount: String
) : Serializable
