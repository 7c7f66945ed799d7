/*
 * Fixes the shared change-battery response envelope to a List of ElectricBikeParkingInfoResult,
 * the list form of the single-item parking info response beside it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetEvParkingsByListResponse : BusinessChangeBatteryBaseApiResponse<List<ElectricBikeParkingInfoResult>>()
