/*
 * Changes a bike's follow flag and may carry a remark, with the reply typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @className ChangeElectricBikeCollectionStatusRequest
 */
class ChangeElectricBikeCollectionStatusRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.bike.changeEvBikeFollowStatus") {
    var bikeNo: String? = null
    var reMark:String?=null
    /**
     * Defaults to false, so a request built without setting it carries false.
     */
    var isFollow:Boolean = false


    /**
     * The same Class-for-erased-type step as the other requests, written as an expression body.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
