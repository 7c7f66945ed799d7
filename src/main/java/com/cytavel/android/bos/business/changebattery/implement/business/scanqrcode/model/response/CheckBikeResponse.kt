/*
 * Declares the response for checking a bike, using the shared change-battery base response with
 * CheckBikeBean as its payload type argument.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.CheckBikeBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class CheckBikeResponse: BusinessChangeBatteryBaseApiResponse<CheckBikeBean>()
