/*
 * Declares the response for closing an electronic bike lock; the shared change-battery base
 * response is parameterized with EmptyApiResponse as its payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class CloseElectronicBikeLockResponse: BusinessChangeBatteryBaseApiResponse<EmptyApiResponse>()
