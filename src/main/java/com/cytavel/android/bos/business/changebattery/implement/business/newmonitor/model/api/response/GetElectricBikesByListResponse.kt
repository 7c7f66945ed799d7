/*
 * Fixes the shared change-battery response envelope's payload to a List of MapPointBike, so this
 * response carries several bikes at once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetElectricBikesByListResponse : BusinessChangeBatteryBaseApiResponse<List<MapPointBike>>()
