/*
 * A mutable data class that serves as the payload type of SimpleInfoResponse; equals and copy
 * cover all six non-null properties.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SimpleInfo(
    var bikeNo: String,    // 车牌号
    var bikeType: Int,      // 车类型
    var cityCode: String,  // 城市代码
    var cityName: String,  // 城市名称
    var afterOperate: Boolean,  // 是否操作后
    var bikeStatus: Int     // 车的状态
)
