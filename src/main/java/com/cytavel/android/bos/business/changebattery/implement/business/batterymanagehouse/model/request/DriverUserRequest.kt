/*
 * Request object for maint.user.getPowerUserGuidByCity. It filters by name, phone and city, pages
 * with limit and offset, and is typed to a DriverUserResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DriverUserResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Tells Jackson 1.x to skip unrecognised properties when reading JSON into this class, rather than
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DriverUserRequest :
    BusinessChangeBatteryBaseApiRequest<DriverUserResponse>("maint.user.getPowerUserGuidByCity") {

    var name: String? = null

    var phone: String? = null

    var cityGuid: String? = null

    /**
     * Nullable Int rather than 0, so an unset limit or offset stays null instead of becoming a
     * number.
     */
    var limit: Int? = null

    var offset: Int? = null

    /**
     * Returns the reply class matching the generic argument.
     */
    override fun getResponseClazz(): Class<DriverUserResponse> {
        return DriverUserResponse::class.java
    }

}
