/*
 * Carries one transfer order's summary: its number, receiver details, box and battery counts,
 * amount received, a sweep flag and creation time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * All nine fields are non-null with no defaults, so every value must be supplied; counts are kept
 * as strings.
 */
@Empty
data class TransferOrderDTOSEntity(
        /** 调拨单号*/
        var transferOrderNo: String,
        /** 领用人Id*/
        var receiverId: String,
        /** 领用人姓名*/
        var receiverName: String,
        /** 领用人电话*/
        var receiverPhone: String,
        /** 电池箱数*/
        var boxAmount: String,
        /** 领取电池数量*/
        var batteryAmount: String,
        /** 已收*/
        var receiveNum: String,
        /** 是否绑扫过*/
        var whetherSweep: Int,
        /** 创建时间*/
        var createTime: String
)
