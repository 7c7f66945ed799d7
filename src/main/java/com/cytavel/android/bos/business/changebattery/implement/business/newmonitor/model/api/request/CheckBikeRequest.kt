/*
 * Request carrying only a bike number under one named action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.evbike.biz")
class CheckBikeRequest {
    var bikeNo: String? = null
}
