/*
 * Holds the query for service areas of the city in cityGuid under the getServiceArea action. It
 * has the same city and operate fields as the field area request but no area lists, and its reply
 * is typed as GetOperateAreaResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetOperateAreaResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetOperateAreaRequest : BusinessChangeBatteryBaseApiRequest<GetOperateAreaResponse>("switch.maint.fieldData.getServiceArea") {
	//地图当前中心点城市
	var cityGuid: String? = null
	//地图当前操作的进程 gpms项目传1
	var operateUnit: Int? = null
	//地图当前操作的业务 车辆项目传1
	var operateType: Int? = null
	override fun getResponseClazz(): Class<GetOperateAreaResponse> {
		return GetOperateAreaResponse::class.java
	}
}
