/*
 * Records a battery bound to a transit box under a virtual swap order; every field is non-null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BindTransitBoxBean(
    var relayBoxNo: String, // 周转箱编码
    var amount: Int, // 绑定的电池数量
    var capacity: Int, // 电量
    var batteryNo: String, // 绑定的电池编码
    var virtualOrderNo: String // 虚拟换电单号
)
