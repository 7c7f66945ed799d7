/*
 * Binds the shared BaseApiResponse wrapper to GetInspectSiteDetailResult, giving a typed
 * inspection site detail payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.visitingrecord

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult

class GetInspectSiteDetailResponse : BaseApiResponse<GetInspectSiteDetailResult>()
