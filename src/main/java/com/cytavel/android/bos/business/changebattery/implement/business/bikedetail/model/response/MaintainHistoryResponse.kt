/*
 * Response typed to carry one MaintainHistoryResult payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no members; only the base response's payload type is bound here.
 */
class MaintainHistoryResponse : BusinessChangeBatteryBaseApiResponse<MaintainHistoryResult>()
