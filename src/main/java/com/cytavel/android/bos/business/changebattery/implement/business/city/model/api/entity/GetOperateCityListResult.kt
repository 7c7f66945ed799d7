/*
 * Groups CityInService entries into five separate lists; each list is non-nullable and has no
 * default, so all five must be supplied when an instance is constructed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetOperateCityListResult(
        var areaCityList: List<CityInService>,
        var evAreaCityList: List<CityInService>,
        var rentEvAreaCityList: List<CityInService>,
        var switchPowerCityList: List<CityInService>,
        var scenicCityList: List<CityInService>
)
