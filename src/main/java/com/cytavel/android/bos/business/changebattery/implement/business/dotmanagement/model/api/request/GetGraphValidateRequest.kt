/*
 * Carries a single phone number for the base request string "maint.user.buildImageCaptcha".
 * getResponseClazz returns the Class object for GetGraphValidateResponse because the base class's
 * generic argument is erased at run time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.GetGraphValidateResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetGraphValidateRequest : BusinessChangeBatteryBaseApiRequest<GetGraphValidateResponse>("maint.user.buildImageCaptcha") {
    var userPhone: String? = null

    override fun getResponseClazz(): Class<GetGraphValidateResponse> {
        return GetGraphValidateResponse::class.java
    }
}
