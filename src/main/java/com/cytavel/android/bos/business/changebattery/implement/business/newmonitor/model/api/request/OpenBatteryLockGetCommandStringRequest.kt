/*
 * Asks the server for a lock command string for one bike at one site and position. The reply is a
 * StringResponse from the battery lock package rather than a type of its own. The coordinates and
 * aiChange start at zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.StringResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OpenBatteryLockGetCommandStringRequest : BusinessChangeBatteryBaseApiRequest<StringResponse>("switch.power.bike.getCommandString") {
	var taskType: Int? = null//是否为换电查车员工端 1为换电员工端 2为运维员工端
	var cityGuid: String? = null
	/**停车点**/
	var siteGuid: String? = null
	/**车牌**/
	var bikeNo: String? = null
	/**纬度BD/GG坐标**/
	var lat: Double = 0.00
	/**经度BD/GG坐标**/
	var lng: Double = 0.00
	/**首页智慧换电查车判断**/
	var aiChange:Int = 0
	/**
	 * Nullable, but starts as true, so it stays true unless a caller changes it.
	 */
	var sync: Boolean? = true

	override fun getResponseClazz(): Class<StringResponse> {
		return StringResponse::class.java
	}
}
