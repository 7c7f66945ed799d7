/*
 * Coordinates of a battery-exchange point, stored as strings; BatteryChangePark.point holds one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class EBikeBatteryExchangePoint(
    /**
     * 纬度
     */
    var lat: String,
    /**
     * 经度
     */
    var lng: String
)
