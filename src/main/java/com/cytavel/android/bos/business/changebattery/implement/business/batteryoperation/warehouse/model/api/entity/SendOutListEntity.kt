/*
 * Carries one page of outbound order records with its page index and size.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The record list may be null, which differs from an empty page.
 */
@Empty
data class SendOutListEntity(
        var pageIndex: Int? = null,
        var pageSize: Int? = null,
        var outBoundOrderItemDTOS: List<SendOutEntity>? = null
)
