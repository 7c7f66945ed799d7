/*
 * Request for the "maint.operation.getCampusBikeSimpleInfo" operation that sends one bikeNo.
 * getResponseClazz names GetBikeTypeSchoolOrNotResponse as the type to parse the reply into.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request

import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.response.GetBikeTypeSchoolOrNotResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetBikeTypeSchoolOrNotRequest : BaseApiRequest<GetBikeTypeSchoolOrNotResponse>("maint.operation.getCampusBikeSimpleInfo") {

    var bikeNo : String? = null

    override fun getResponseClazz(): Class<GetBikeTypeSchoolOrNotResponse> {
        return GetBikeTypeSchoolOrNotResponse::class.java
    }
}
