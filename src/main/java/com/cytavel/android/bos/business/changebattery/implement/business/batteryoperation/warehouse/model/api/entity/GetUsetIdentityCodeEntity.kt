/*
 * Wraps one non-null identityCode string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * This is a plain class, not a data class, so it has no value-based equality.
 */
@Empty
class GetUsetIdentityCodeEntity(var identityCode: String)
