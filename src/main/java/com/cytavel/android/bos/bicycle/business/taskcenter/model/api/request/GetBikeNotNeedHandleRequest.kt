/*
 * Asks taskCenter.bos.queryBikeSubDetailsByTaskGuid for the bike sub-details of one task, given by
 * a nullable taskGuid that starts null, and expects GetBikeNotNeedHandleResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetBikeNotNeedHandleResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetBikeNotNeedHandleRequest : BaseApiRequest<GetBikeNotNeedHandleResponse>("taskCenter.bos.queryBikeSubDetailsByTaskGuid") {

    var taskGuid: String? = null

    override fun getResponseClazz() = GetBikeNotNeedHandleResponse::class.java
}
