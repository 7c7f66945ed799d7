/*
 * Specializes the shared change-battery response envelope to hold one ParkHeatBean as its payload,
 * giving that payload type a named response class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ParkHeatBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class ParkHeatResponse : BusinessChangeBatteryBaseApiResponse<ParkHeatBean>()
