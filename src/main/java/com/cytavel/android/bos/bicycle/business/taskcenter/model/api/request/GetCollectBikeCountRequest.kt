/*
 * Sends one task guid, given at construction and kept as a mutable nullable property, under
 * taskCenter.bos.getCollectBikeCount, and expects EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class GetCollectBikeCountRequest(var taskGuid: String?) : BaseApiRequest<EmptyApiResponse>("taskCenter.bos.getCollectBikeCount") {
    override fun getResponseClazz() = EmptyApiResponse::class.java
}
