/*
 * Request with no parameters for the maint.user.getCheckUserSwitch action; getResponseClazz tells
 * BaseApiRequest to parse replies as CheckUserSwitchResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.contractverify

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.contractverify.CheckUserSwitchResponse

class CheckUserSwitchRequest: BaseApiRequest<CheckUserSwitchResponse>("maint.user.getCheckUserSwitch") {
    override fun getResponseClazz(): Class<CheckUserSwitchResponse> = CheckUserSwitchResponse::class.java
}
