/*
 * Groups three separate lists of CityInService; any list defaults to null rather than empty, so
 * callers must check each one.
 */
package com.cytavel.bos.joint.business.cityselecter.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class GetOperateCityListResult(
    var areaCityList: List<CityInService>? = null,
    var evAreaCityList: List<CityInService>? = null,
    var rentEvAreaCityList: List<CityInService>? = null
)
