/*
 * A request that names one slave pile by its master pile number, its own pile number and a
 * sequence number. Both its generic argument and getResponseClazz type it to
 * SlavePileNFCSerialNumberResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class FetchSlavePileNFCSerialNumberWriteKeyRequest : BusinessChangeBatteryBaseApiRequest<SlavePileNFCSerialNumberResponse>("switch.maint.evBosPile.fetchSlavePileNFCSerialNumberWriteKey") {


    /**
     * All three identifiers are nullable and stay null unless the caller sets them.
     */
    var pileNo: String? = null
    var slavePileNo: String? = null
    var sequenceNo: String? = null

    /**
     * Returns the same class as the generic type argument, so both places name one response type.
     */
    override fun getResponseClazz(): Class<SlavePileNFCSerialNumberResponse> {
        return SlavePileNFCSerialNumberResponse::class.java
    }
}
