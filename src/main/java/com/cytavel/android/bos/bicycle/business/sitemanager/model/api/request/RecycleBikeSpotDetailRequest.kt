/*
 * Request body for maint.location.getWithdrawBikeSpot, looking up one spot by guid.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getWithdrawBikeSpot")
class RecycleBikeSpotDetailRequest {
    var guid: String? = null
}
