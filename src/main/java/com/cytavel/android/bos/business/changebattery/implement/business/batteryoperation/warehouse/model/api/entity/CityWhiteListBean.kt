/*
 * Holds one mutable, non-null Boolean named value; data-class equality compares only that field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CityWhiteListBean(var value: Boolean)
