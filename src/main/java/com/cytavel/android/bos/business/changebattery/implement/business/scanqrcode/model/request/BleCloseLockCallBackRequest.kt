/*
 * Request bound to the operation name switch.power.operation.closeLockByBluetoothCallBack. Its
 * fields are nullable strings that start as null, so coordinates are held as text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BleCloseLockCallBackRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.power.operation.closeLockByBluetoothCallBack") {

    var cityGuid: String? = null

    /**
     * 地址
     */
    var address: String? = null

    /**
     * 经度
     */
    var lng: String? = null

    /**
     * 纬度
     */
    var lat: String? = null

    /**
     * 车辆编号
     */
    var bikeNo: String? = null

    /**
     * Must name the same class as the EmptyApiResponse type argument passed to the base class, or
     * the declared and returned response types disagree.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
