/*
 * Gives BusinessChangeBatteryBaseApiResponse a fixed type argument, ChargingRackOffScanResultBean,
 * as a concrete class that declares no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class ChargingRackOffScanResponse : BusinessChangeBatteryBaseApiResponse<ChargingRackOffScanResultBean>() {

}
