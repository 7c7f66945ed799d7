/*
 * Response typed to carry a list of MapPointElectricBikeServiceStation entries, the reply to
 * GetEvBikeServiceListRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * The element type comes from the new monitor entity package, not from bike detail.
 */
class EvBikeServiceListResponse : BusinessChangeBatteryBaseApiResponse<List<MapPointElectricBikeServiceStation>>()
