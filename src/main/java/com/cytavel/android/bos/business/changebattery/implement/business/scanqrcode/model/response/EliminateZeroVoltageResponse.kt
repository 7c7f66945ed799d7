/*
 * Declares the response for eliminating a zero-voltage mark on an electric bike, typing the shared
 * change-battery base response with ElectricBikeMarkEliminateZeroVoltageResult as its payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.ElectricBikeMarkEliminateZeroVoltageResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class EliminateZeroVoltageResponse:
    BusinessChangeBatteryBaseApiResponse<ElectricBikeMarkEliminateZeroVoltageResult>()
