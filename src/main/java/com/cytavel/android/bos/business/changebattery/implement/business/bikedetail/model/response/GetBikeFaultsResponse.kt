/*
 * Response typed to carry one GetBikeFaultsResult payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetBikeFaultsResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds nothing beyond binding the base response's payload type.
 */
class GetBikeFaultsResponse : BusinessChangeBatteryBaseApiResponse<GetBikeFaultsResult>()
