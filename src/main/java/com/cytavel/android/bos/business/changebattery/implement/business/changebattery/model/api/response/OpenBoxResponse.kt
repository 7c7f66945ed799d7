/*
 * Response type that fixes the shared base response's payload to ChangeBatteryResult; its body is
 * empty, so all other fields and behaviour come from BusinessChangeBatteryBaseApiResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.ChangeBatteryResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class OpenBoxResponse : BusinessChangeBatteryBaseApiResponse<ChangeBatteryResult>()
