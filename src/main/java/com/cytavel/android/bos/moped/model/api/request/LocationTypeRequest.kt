/*
 * Requests the list of station types; it carries no parameters.
 */
package com.cytavel.android.bos.moped.model.api.request

class LocationTypeRequest : BaseApiRequest<LocationTypeResponse>("maint.evlocation.getStationType") {

    override fun getResponseClazz(): Class<LocationTypeResponse> {
        return LocationTypeResponse::class.java
    }
}
