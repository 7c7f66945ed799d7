/*
 * Carries city, code, coordinates and optional service-area and parking keywords for the
 * getAllowType action.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.close.getAllowType")
class AllowTypeRequest(val cityGuid: String, val code: Int, val lng: Double, val lat: Double, val keyWordService: String?, val keyWordParking: String?) {
}
