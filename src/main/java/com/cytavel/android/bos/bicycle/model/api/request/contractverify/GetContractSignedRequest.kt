/*
 * Request with no parameters for the maint.user.checkUserContractSigned action; getResponseClazz
 * tells BaseApiRequest to parse replies as GetContractSignedResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.contractverify

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.contractverify.GetContractSignedResponse

class GetContractSignedRequest: BaseApiRequest<GetContractSignedResponse>("maint.user.checkUserContractSigned") {
    override fun getResponseClazz(): Class<GetContractSignedResponse> = GetContractSignedResponse::class.java
}
