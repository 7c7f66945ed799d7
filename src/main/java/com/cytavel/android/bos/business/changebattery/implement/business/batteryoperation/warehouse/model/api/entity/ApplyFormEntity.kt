/*
 * Carries an application form's order number, which cannot be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ApplyFormEntity(
    var orderNo: String
)
