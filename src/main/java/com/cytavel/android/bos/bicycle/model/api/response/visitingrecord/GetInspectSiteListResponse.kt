/*
 * Binds BaseApiResponse to a list of InspectSiteBean, so the payload is the whole list of sites.
 */
package com.cytavel.android.bos.bicycle.model.api.response.visitingrecord

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean

class GetInspectSiteListResponse : BaseApiResponse<List<InspectSiteBean>>()
