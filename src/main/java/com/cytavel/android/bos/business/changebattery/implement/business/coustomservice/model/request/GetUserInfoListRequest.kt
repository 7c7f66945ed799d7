/*
 * Request for the user-info action, carrying one nullable mobile number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchpower.bos.support.user.info")
class GetUserInfoListRequest {
    var mobile: String? = null
}
