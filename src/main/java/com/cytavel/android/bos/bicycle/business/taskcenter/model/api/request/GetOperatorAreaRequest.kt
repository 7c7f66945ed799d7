/*
 * Requests the area list named taskCenter.bos.campus.areaList for a city, given by a nullable
 * cityGuid that starts null, with GetOperatorAreaResponse as the declared reply type.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetOperatorAreaResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetOperatorAreaRequest : BaseApiRequest<GetOperatorAreaResponse>("taskCenter.bos.campus.areaList") {

    var cityGuid: String? = null

    override fun getResponseClazz(): Class<GetOperatorAreaResponse> = GetOperatorAreaResponse::class.java
}
