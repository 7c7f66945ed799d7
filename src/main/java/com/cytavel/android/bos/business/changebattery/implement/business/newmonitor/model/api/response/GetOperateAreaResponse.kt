/*
 * Fixes the shared change-battery response envelope to a List of CoverageRange, so this response
 * type carries several coverage entries at once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CoverageRange
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetOperateAreaResponse : BusinessChangeBatteryBaseApiResponse<List<CoverageRange>>()
