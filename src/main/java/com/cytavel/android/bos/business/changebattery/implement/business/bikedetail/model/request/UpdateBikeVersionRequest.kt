/*
 * Request naming one bike by its number under the upgrade bike action and expecting an empty
 * EmptyApiResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class UpdateBikeVersionRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.bike.upgradeBike") {

    /**
     * Null until assigned; nothing in this class fills it in.
     */
    var bikeNo: String? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
