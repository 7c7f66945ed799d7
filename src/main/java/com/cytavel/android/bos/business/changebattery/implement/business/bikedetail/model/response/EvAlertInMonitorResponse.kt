/*
 * Response typed to carry one EvAlertInMonitorResult payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.EvAlertInMonitorResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no members; everything beyond the payload type comes from the base response.
 */
class EvAlertInMonitorResponse : BusinessChangeBatteryBaseApiResponse<EvAlertInMonitorResult>()
