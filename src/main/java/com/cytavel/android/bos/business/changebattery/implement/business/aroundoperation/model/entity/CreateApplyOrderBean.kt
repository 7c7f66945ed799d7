/*
 * Wraps the application order number returned after creating an order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CreateApplyOrderBean(
    var orderNo: String // 申请单编码
)
