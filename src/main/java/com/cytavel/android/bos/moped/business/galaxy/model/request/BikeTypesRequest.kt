/*
 * Token-only request for the putIn getBikeType action.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.putIn.getBikeType")
class BikeTypesRequest(val token: String) {
}
