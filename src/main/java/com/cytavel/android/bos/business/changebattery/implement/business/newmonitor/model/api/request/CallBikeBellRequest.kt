/*
 * Request to ring a bike's bell, with the bike number and position, expecting an EmptyApiResponse;
 * @JsonIgnoreProperties(ignoreUnknown = true) lets Jackson skip unknown JSON fields for this class
 * instead of failing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import org.codehaus.jackson.annotate.JsonIgnoreProperties

// 呼叫电单车铃声响
@JsonIgnoreProperties(ignoreUnknown = true)
class CallBikeBellRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switch.maint.ev.bike.bell") {
    var bikeNo: String? = null
    /**
     * Coordinates default to 0.0 rather than null, so an unset position reads as zero.
     */
    var lng = 0.0
    var lat = 0.0

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
