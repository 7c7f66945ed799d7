/*
 * Holds a city's guid, name and code. SelectCityHandler fills it from preferences and serializes
 * it for the bridge reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SelectCityInfoBean(
  var cityGuid: String, var cityName: String, var cityCode: String)
