/*
 * Holds one outbound order record with its number, status, creator name and phone, counts and
 * creation time, all kept as nullable strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field defaults to null, so an instance can be built empty and filled later.
 */
@Empty
data class SendOutEntity(
        var orderNo: String? = null,
        var status: String? = null,
        var creator: String? = null,
        var creatorName: String? = null,
        var creatorPhone: String? = null,
        var num: String? = null,
        var pkgNum: String? = null,
        var createTime: String? = null
)
