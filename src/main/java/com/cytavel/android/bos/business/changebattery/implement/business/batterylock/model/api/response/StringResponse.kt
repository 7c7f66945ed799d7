package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Base response with a plain String payload, used as the reply type of
 * PowerLowerConsumModelRequest.
 */
class StringResponse : BusinessChangeBatteryBaseApiResponse<String>()
