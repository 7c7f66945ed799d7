/*
 * Annotation-bound request that names a single bike by its number, which starts as null, to get
 * its electricity and tags.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.evBosData.getEvBikesElectricAndTag")
class GetEleBikeElectricAndTagRequest {
    var evBikeNo: String? = null
}
