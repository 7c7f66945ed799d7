/*
 * Request fields for unbinding a relay box from an order; userType stays -1 unless the caller sets
 * it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchTransport.orderBindRelayBox.orderUnBindRelayBox")
class UnBindTransitRequest {
    var orderNo: String? = ""
    var relayBoxNo: String? = ""
    var userType = -1
}
