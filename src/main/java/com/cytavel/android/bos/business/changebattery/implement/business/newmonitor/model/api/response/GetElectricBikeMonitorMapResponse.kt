/*
 * Binds the shared change-battery response envelope to an ElectricBikeMonitorMapResult payload, so
 * the payload type is fixed in a named subclass.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetElectricBikeMonitorMapResponse : BusinessChangeBatteryBaseApiResponse<ElectricBikeMonitorMapResult>()
