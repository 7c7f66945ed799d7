/*
 * Holds an error result as a numeric code and its description, either of which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryError constructor(
    val errorCode: Int?, // 错误编号
    val errorDesc: String? // 错误内容
)
