/*
 * Request body for the city white list action; unlike the other requests here it does not extend
 * BaseParams and needs no Context.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.asset.warehouse.cityWhiteList")
class CityWhiteListRequest {
	
	var cityGuid: String? = null
	var key: String? = null
	
}
