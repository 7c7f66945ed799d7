/*
 * Carries the list of cabinets returned by the map request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CabinetDataOnMapBean(val list: List<CabinetInfo>)
