/*
 * Binds the shared change-battery base API response to a list of MapPointBike entries as its
 * payload type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetEvServicePileBikesResponse : BusinessChangeBatteryBaseApiResponse<List<MapPointBike>>()
