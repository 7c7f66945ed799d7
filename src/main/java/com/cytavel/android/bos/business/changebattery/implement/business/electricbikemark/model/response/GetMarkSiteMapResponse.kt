/*
 * Typed response for the mark site map query. Its payload is a list of MarkSiteItem, not one
 * object as in the sibling responses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetMarkSiteMapResponse : BusinessChangeBatteryBaseApiResponse<List<MarkSiteItem>>()
