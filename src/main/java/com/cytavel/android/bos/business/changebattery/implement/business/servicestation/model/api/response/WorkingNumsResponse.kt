/*
 * Response type whose payload, held through BusinessChangeBatteryBaseApiResponse, is a single
 * WorkingNumsResult object rather than a list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.WorkingNumsResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class WorkingNumsResponse : BusinessChangeBatteryBaseApiResponse<WorkingNumsResult>()
