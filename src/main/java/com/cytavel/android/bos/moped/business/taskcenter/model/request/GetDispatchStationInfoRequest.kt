/*
 * Request body for maint.evlocation.getSimpleLocationsByGuid that picks one station by its type
 * and guid, with withBikeCount optional.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.evlocation.getSimpleLocationsByGuid")
class GetDispatchStationInfoRequest {

    var stationType: Int? = null

    var stationGuid: String? = null

    var withBikeCount: Boolean? = null
}
