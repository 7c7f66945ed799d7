/*
 * Carries one order's relay-box binding: the order number, the expected recycled and lost amounts
 * held as strings, the bound-box detail entries, and the battery entries for each relay box.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The annotation covers the whole class; all five constructor fields are non-null and have no
 * defaults, so every value must be supplied.
 */
@Empty
data class SwitchGetOrderBindRelayBoxEntity(
    /**
     * 单号
     */
    var orderNo :String,
    /**
     * 预计回收数量
     */
    var batteryAmount :String,
    /**
     * 预计丢失数量
     */
    var loseAmount :String,
    /**
     * 调转单绑定转运箱明细信息
     */
    var orderBindRelayBoxInfoList :List<OrderBindRelayBoxInfoEntity>,
    /**
     * 中转箱包含电池信息列表
     */
    var relayBoxBatteryInfoList :List<RelayBoxBatteryDetailInfoEntity>,
)
