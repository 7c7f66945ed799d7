/*
 * Builds the simpleInfo action request for one bike number, typed to SimpleInfoResponse through
 * the base request's generic parameter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.response.SimpleInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class SimpleInfoRequest : BusinessChangeBatteryBaseApiRequest<SimpleInfoResponse>("switch.maint.evBosData.simpleInfo") {

    var bikeNo: String? = null

    /**
     * Must name the same class as the generic type argument, so the two change together.
     */
    override fun getResponseClazz() = SimpleInfoResponse::class.java

}
