/*
 * Fixes the payload of the shared battery-change API response wrapper to EmptyApiResponse, for a
 * create-demand reply that carries no typed data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class CreateBatteryDemandResponse : BusinessChangeBatteryBaseApiResponse<EmptyApiResponse>()
