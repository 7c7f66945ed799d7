/*
 * Carries the address, city guid, coordinates and pile name for a master pile to be created, and
 * tells BaseApiRequest to parse the reply as a GetSecondVersionPoleBikeResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.GetSecondVersionPoleBikeResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class GetSecondVersionPoleBikeRequest :
    BaseApiRequest<GetSecondVersionPoleBikeResponse>("maint.evBosPile.createVMasterPile") {
    var pileAddress: String? = null

    var cityGuid: String? = null

    var lat: String? = null

    var lng: String? = null

    var pileName: String? = null

    override fun getResponseClazz(): Class<GetSecondVersionPoleBikeResponse> {
        return GetSecondVersionPoleBikeResponse::class.java
    }
}
