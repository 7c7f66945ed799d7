/*
 * Describes a request to the maint.bikeFrameOperation.getBikeFrameTypes endpoint that carries no
 * fields of its own, and has the base class read the reply as GetBikeFrameTypeResponse.
 */
package com.cytavel.android.bos.bicycle.business.biketools.model.api.request

import com.cytavel.android.bos.bicycle.business.biketools.model.api.response.GetBikeFrameTypeResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetBikeFrameTypeRequest : BaseApiRequest<GetBikeFrameTypeResponse>("maint.bikeFrameOperation.getBikeFrameTypes") {

    override fun getResponseClazz(): Class<GetBikeFrameTypeResponse> {
        return GetBikeFrameTypeResponse::class.java
    }
}
