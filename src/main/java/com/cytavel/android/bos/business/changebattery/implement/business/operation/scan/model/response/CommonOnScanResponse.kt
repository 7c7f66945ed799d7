/*
 * Gives the scan operation's reply a concrete type: the base response parameterized with
 * ChargingRackOnScanResultBean, adding no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class CommonOnScanResponse : BusinessChangeBatteryBaseApiResponse<ChargingRackOnScanResultBean>()
