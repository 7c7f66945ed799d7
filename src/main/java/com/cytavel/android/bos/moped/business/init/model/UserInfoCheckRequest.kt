/*
 * Declares the API request for the "maint.user.infoCompletionCheck" command and tells the base
 * request to parse its reply as UserInfoCheckResponse.
 */
package com.cytavel.android.bos.moped.business.init.model

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class UserInfoCheckRequest : BaseApiRequest<UserInfoCheckResponse>("maint.user.infoCompletionCheck") {

    override fun getResponseClazz(): Class<UserInfoCheckResponse> {
        return UserInfoCheckResponse::class.java;
    }
}
