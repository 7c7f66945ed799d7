package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetEvBikesElectricAndTagResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Concrete subclass of the module's base response that fixes the payload type to
 * GetEvBikesElectricAndTagResult. It adds no members of its own.
 */
class GetEvBikesElectricAndTagResponse : BusinessChangeBatteryBaseApiResponse<GetEvBikesElectricAndTagResult>()
