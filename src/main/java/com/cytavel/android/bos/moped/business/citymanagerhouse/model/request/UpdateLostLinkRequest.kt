/*
 * Update request that reuses every add field and adds the target guid and a station status
 * defaulting to 1.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.evlocation.updateHighRiskMissArea")
class UpdateLostLinkRequest(
        val guid: String = ""
) : AddLostLinkRequest() {
    var stationStatus: Int = 1
}
