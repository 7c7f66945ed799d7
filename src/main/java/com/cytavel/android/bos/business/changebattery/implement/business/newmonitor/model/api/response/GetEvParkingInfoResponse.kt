/*
 * Fixes the shared change-battery response envelope to a single ElectricBikeParkingInfoResult; the
 * list response in this package reuses the same entity type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetEvParkingInfoResponse : BusinessChangeBatteryBaseApiResponse<ElectricBikeParkingInfoResult>()
