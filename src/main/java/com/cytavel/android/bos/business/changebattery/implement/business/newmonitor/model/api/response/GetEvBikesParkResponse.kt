/*
 * Specializes the shared change-battery response envelope to carry a GetEvBikesParkResult payload,
 * fixing that type argument in a named subclass.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvBikesParkResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetEvBikesParkResponse : BusinessChangeBatteryBaseApiResponse<GetEvBikesParkResult>()
