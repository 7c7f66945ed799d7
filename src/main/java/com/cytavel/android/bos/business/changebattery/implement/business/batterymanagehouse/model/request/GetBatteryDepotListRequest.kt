/*
 * Request object for power.battery.getCityDepotList, sending a city guid and a permission-check
 * flag, and typed to a GetBatteryDepotListResponse reply. Because the flag defaults to false, the
 * checks apply unless the caller sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * Describe : 获取电池库列表
 */
class GetBatteryDepotListRequest :
    BusinessChangeBatteryBaseApiRequest<GetBatteryDepotListResponse>("power.battery.getCityDepotList") {
    /**
     * 城市guid
     */
    var cityGuid: String? = null

    /**
     * true: 不检查权限
     * fasle: 对任务权限做校验, 需校验权限的任务类型包括跨城调度, 故障车
     */
    var isIngorePermissionCheck = false

    /**
     * The flag is a Kotlin property with an is prefix, so it is exposed as
     * isIngorePermissionCheck() and setIngorePermissionCheck().
     */
    override fun getResponseClazz(): Class<GetBatteryDepotListResponse> {
        return GetBatteryDepotListResponse::class.java
    }

}
