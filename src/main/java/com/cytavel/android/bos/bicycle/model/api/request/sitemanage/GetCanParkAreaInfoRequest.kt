/*
 * Builds the lookup request named "maint.location.getCanParkAreaInfoForApp", keyed only by guid,
 * whose response class CanParkAreaInfoResponse matches the base type argument.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CanParkAreaInfoResponse

class GetCanParkAreaInfoRequest : BaseApiRequest<CanParkAreaInfoResponse>("maint.location.getCanParkAreaInfoForApp") {
    var guid: String? = null

    override fun getResponseClazz(): Class<CanParkAreaInfoResponse> {
        return CanParkAreaInfoResponse::class.java
    }
}
