/*
 * Holds one city with its code, identifiers, name, province and first service area, plus two user
 * permission flags for regular and electric-assist bicycles; every property is nullable and
 * defaults to null, so an unset flag is null rather than false.
 */
package com.cytavel.bos.joint.business.cityselecter.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class CityInService(
        var cityCode: String? = null,
        var cityGuid: String? = null,
        var name: String? = null,
        var provinceGuid: String? = null,
        var firstCityServiceAreaGuid: String? = null,
        /**
         * 是否有常规单车权限
         */
        var userHasNormalBicycleAuth: Boolean? = null,
        /**
         * 是否有助力车权限
         */
        var userHasElectricBicycleAuth: Boolean? = null
)
