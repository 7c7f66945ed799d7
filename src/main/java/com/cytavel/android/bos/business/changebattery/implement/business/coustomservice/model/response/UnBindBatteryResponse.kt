/*
 * Types the unbind-battery reply as the shared change-battery response with an EmptyApiResponse
 * payload, so it carries no data fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class UnBindBatteryResponse : BusinessChangeBatteryBaseApiResponse<EmptyApiResponse>()
