/*
 * Request for the "maint.user.info" action. It uses the module's base request URL, and the class
 * returned here tells the platform to parse the result as UserInfoResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.UserInfoResponse

class UserInfoRequest:BusinessChangeBatteryBaseApiRequest<UserInfoResponse>("maint.user.info"){
    override fun getResponseClazz(): Class<UserInfoResponse> {
        return UserInfoResponse::class.java
    }
}
