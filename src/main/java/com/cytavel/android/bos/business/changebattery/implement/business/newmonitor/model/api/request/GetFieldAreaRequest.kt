/*
 * Holds the query for field areas of one city under the getFieldArea action. It carries the city,
 * the operate codes and three optional area code lists, and its reply is typed as
 * GetFieldAreaResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetFieldAreaResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetFieldAreaRequest : BusinessChangeBatteryBaseApiRequest<GetFieldAreaResponse>("switch.maint.fieldData.getFieldArea") {
    //地图当前中心点城市
    var cityGuid: String? = null
    //地图当前操作的进程 gpms项目传1
    var operateUnit: Int? = null
    //地图当前操作的业务 车辆项目传1
    var operateType: Int? = null
    /**
     * Unlike the parking list request, these lists are mutable and may hold null entries as well
     * as being null themselves.
     */
    var bigAreaList: MutableList<String?>? = null
    var areaCityList: MutableList<String?>? = null
    var smallAreaList:MutableList<String?>? = null
    override fun getResponseClazz(): Class<GetFieldAreaResponse> {
        return GetFieldAreaResponse::class.java
    }
}
