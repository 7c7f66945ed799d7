/*
 * Subclasses the shared base request with CheckoutOpenResultResponse as its reply type and a
 * single key field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.CheckoutOpenResultResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CheckOpenResultRequest : BusinessChangeBatteryBaseApiRequest<CheckoutOpenResultResponse>(""){
    /**
     * Returns the Class for CheckoutOpenResultResponse, which must match the generic argument
     * above.
     */
    override fun getResponseClazz(): Class<CheckoutOpenResultResponse> = CheckoutOpenResultResponse::class.java
    /**
     * Nullable but starts empty rather than null.
     */
    var notifyKey:String? = ""
}
