/*
 * Builds a request to the switch.power.evBosData.add.userPosition method that reports a bike
 * number, a position and a scanType, with the reply decoded as AddUserPositionResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.AddUserPositionResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class AddUserPositionRequest : BusinessChangeBatteryBaseApiRequest<AddUserPositionResponse>("switch.power.evBosData.add.userPosition") {

    /**
     * 车辆编号
     */
    var bikeNo: String? = null

    /**
     * 经度
     */
    var lng: Double? = null

    /**
     * 纬度
     */
    var lat: Double? = null

    /**
     * Nullable like the coordinates, so unset fields stay null instead of defaulting to zero.
     */
    var scanType: Int? = null

    override fun getResponseClazz() = AddUserPositionResponse::class.java
}
