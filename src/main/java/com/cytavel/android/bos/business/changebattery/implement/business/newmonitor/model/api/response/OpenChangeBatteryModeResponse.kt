/*
 * Fixes the shared change-battery response envelope to a Boolean payload, carrying a yes-or-no
 * result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class OpenChangeBatteryModeResponse : BusinessChangeBatteryBaseApiResponse<Boolean>()
