/*
 * Request body for maint.location.countForbidAreaByCityGuidAndStatus, holding a city guid and the
 * status codes to count.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.countForbidAreaByCityGuidAndStatus")
class ForbidAreadAmountRequest {
    var cityGuid: String? = null
    var forbidAreaStatus: List<Int>? = null
}
