package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Concrete subclass of the module's base response that fixes the payload type to
 * CheckBikeStateResult. It adds no members of its own.
 */
class CheckBikeStateResponse : BusinessChangeBatteryBaseApiResponse<CheckBikeStateResult>()
