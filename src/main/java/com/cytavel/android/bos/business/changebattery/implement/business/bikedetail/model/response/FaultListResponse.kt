/*
 * Response typed to carry one FaultListResult payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultListResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no fields or methods of its own beyond the bound type argument.
 */
class FaultListResponse : BusinessChangeBatteryBaseApiResponse<FaultListResult>()
