/*
 * Asks for the same BikeInfoResponse type as BikeDetailRequest under a different method name, and
 * adds city, role, a path flag and the user's coordinates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class BikeInfoRequest : BusinessChangeBatteryBaseApiRequest<BikeInfoResponse>("switch.maint.powerbike.info") {
    /**
     * 当前登录城市id
     */
    var cityGuid: String? = null
    var bikeNo: String? = null
    var roleName: String? = null
    /**
     * The only non-nullable flag here, so it is false unless set, while the other fields start as
     * null.
     */
    var isWithPath: Boolean = false
    /**
     * lng and lat are separate nullables, and nothing here makes sure both are set together.
     */
    var lng: Double? = null //用户的经度
    var lat: Double? = null //用户的纬度

    override fun getResponseClazz(): Class<BikeInfoResponse> {
        return BikeInfoResponse::class.java
    }
}
