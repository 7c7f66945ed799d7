/*
 * Request body for maint.location.countNormCanParkAreaByCityGuidAndStatus, holding a city guid and
 * the status codes to count.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.countNormCanParkAreaByCityGuidAndStatus")
public class RegularParkAreaAmountRequest {
    var areaStatus: List<Int>? = null
    var cityGuid: String? = null
}
