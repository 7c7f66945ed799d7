/*
 * Describes one city entry as a mutable data class: its identifying strings and name, each
 * nullable and null by default, and two permission flags that default to false.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CityInService(
        var cityCode:String ?= null,
        var cityGuid: String ?= null,
        var name: String ?= null,
        var provinceGuid: String ?= null,
        var firstCityServiceAreaGuid: String ?= null,
        var userHasNormalBicycleAuth: Boolean = false, // 是否有单车权限
        var userHasChangeBatteryAuth: Boolean = false // 是否有换电权限
)
