/*
 * Holds the query for the areas a given staff member may operate in. It is sent under a monitorMap
 * action that differs in prefix from the other requests here, with all five fields starting as
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetUserCanOperateAreaListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * 获取用户可操作区域接口
 */
class GetUserCanOperateAreaListRequest : BusinessChangeBatteryBaseApiRequest<GetUserCanOperateAreaListResponse>("maint.monitorMap.getGridMemberListByConditionV2") {

	// 城市guid
	var cityGuid: String? = null
	//地图当前中心点城市
	var cityName: String? = null
	//员工号
	var guid: String? = null
	//type类型 1:代表城市经理 3:代表区域经理
	var operateType: Int? = null
	//地图当前操作的进程 gpms项目传1
	var operateUnit: Int? = null

	/**
	 * The reply comes back typed as GetUserCanOperateAreaListResponse.
	 */
	override fun getResponseClazz(): Class<GetUserCanOperateAreaListResponse> {
		return GetUserCanOperateAreaListResponse::class.java
	}
}
