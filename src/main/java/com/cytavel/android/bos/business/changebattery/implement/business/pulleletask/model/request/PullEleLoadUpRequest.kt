/*
 * Describes the request for the "maint.evBattery.loadUp" action. It carries the battery list,
 * depot details, the vehicle number and type, and a guid. The reply is read as an
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

public class PullEleLoadUpRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.evBattery.loadUp") {

    /**
     * 电池列表
     */
    var batteryList: List<AddBatteryBean>? = null
    /**
     * 仓库guid
     */
    var depotGuid: String? = null
    /**
     * 仓库用户名
     */
    var depotUserName: String? = null
    /**
     * 车辆编号
     */
    var driverCarNo: String? = null

    /**
     * Null by default, like the other reference fields, so each must be set before sending.
     */
    var guid: String? = null
    /**
     * 配送车辆类型
     */
    var driverCarType: Int? = 0

    /**
     * Must stay in step with the EmptyApiResponse type argument above.
     */
    public override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
