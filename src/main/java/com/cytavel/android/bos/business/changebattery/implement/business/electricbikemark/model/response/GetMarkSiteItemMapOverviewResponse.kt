/*
 * Typed response for the mark site map overview query. It binds the shared base response to a
 * single MarkSiteItemMapOverview payload and adds no fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetMarkSiteItemMapOverviewResponse : BusinessChangeBatteryBaseApiResponse<MarkSiteItemMapOverview>()
