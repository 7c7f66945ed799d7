/*
 * Request naming a bike number to add under the given guid.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("power.putIn.addBikeNo")
class BikeNoAddRequest(val guid: String, val bikeNo: String) {

}
