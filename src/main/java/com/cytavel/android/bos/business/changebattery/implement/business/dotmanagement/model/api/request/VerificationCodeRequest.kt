/*
 * Carries one phone number with the base request string "maint.user.sendCaptcha" and uses
 * EmptyApiResponse as the reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class VerificationCodeRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("maint.user.sendCaptcha") {
    /**
     * Being lateinit and non-null, its getter throws UninitializedPropertyAccessException if
     * anything reads it before a value is assigned.
     */
    lateinit var userPhone: String

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
