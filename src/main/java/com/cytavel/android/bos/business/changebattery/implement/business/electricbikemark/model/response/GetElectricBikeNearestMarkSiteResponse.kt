/*
 * Typed response for the nearest mark site query. It binds the shared base response to a
 * GetElectricBikeNearestMarkSiteResult payload and adds no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.GetElectricBikeNearestMarkSiteResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetElectricBikeNearestMarkSiteResponse : BusinessChangeBatteryBaseApiResponse<GetElectricBikeNearestMarkSiteResult>()
