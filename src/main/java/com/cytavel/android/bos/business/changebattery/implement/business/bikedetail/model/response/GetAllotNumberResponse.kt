/*
 * Response typed to carry one GetAllotNumberResult payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetAllotNumberResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Concrete subclass, so the type argument is readable from its generic superclass.
 */
class GetAllotNumberResponse : BusinessChangeBatteryBaseApiResponse<GetAllotNumberResult>()
