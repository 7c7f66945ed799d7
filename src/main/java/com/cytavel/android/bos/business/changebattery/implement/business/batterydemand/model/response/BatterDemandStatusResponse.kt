/*
 * Binds the shared battery-change API response wrapper to BatteryDemandStatusBean as its payload
 * type, so the status reply can be parsed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.BatteryDemandStatusBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class BatterDemandStatusResponse : BusinessChangeBatteryBaseApiResponse<BatteryDemandStatusBean>()
