/*
 * Describes one record with an order number, a creator name, two counts and a createTime Long;
 * every field is nullable, so readers must handle null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ReturnBatteryCountListBean(
    var orderNo: String?,
    var creatorName: String?,
    var num: Int?,
    var pkgNum: Int?,
    var createTime: Long?
)
