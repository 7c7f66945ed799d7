/*
 * Request body for maint.location.getForbidAreaTypeList, scoped by city guid.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getForbidAreaTypeList")
class ForbidAreaTagRequest {
    var cityGuid: String? = null
}
