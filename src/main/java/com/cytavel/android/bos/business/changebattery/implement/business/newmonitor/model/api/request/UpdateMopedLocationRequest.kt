/*
 * Holds the request that updates one bike's location, keyed only by bikeNo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 更新电单车位置
 */
class UpdateMopedLocationRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.powerBike.updateLocation") {
	//车牌
	var bikeNo: String? = null

	/**
	 * The reply is the shared EmptyApiResponse type, so no result data is expected.
	 */
	override fun getResponseClazz(): Class<EmptyApiResponse> {
		return EmptyApiResponse::class.java
	}
}
