/*
 * Holds the request that opens battery change mode for the city in cityGuid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.OpenChangeBatteryModeResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OpenChangeBatteryModeRequest : BusinessChangeBatteryBaseApiRequest<OpenChangeBatteryModeResponse>("switch.maint.changeModel.openChangeModel") {
	//城市GUID
	var cityGuid: String? = null
	/**
	 * The reply comes back typed as OpenChangeBatteryModeResponse.
	 */
	override fun getResponseClazz(): Class<OpenChangeBatteryModeResponse> {
		return OpenChangeBatteryModeResponse::class.java
	}
}
