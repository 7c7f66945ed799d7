/*
 * Binds the shared base API response to a GetGraphValidateResult payload, giving this reply its
 * own concrete class that names the payload type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.GetGraphValidateResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetGraphValidateResponse : BusinessChangeBatteryBaseApiResponse<GetGraphValidateResult>()
