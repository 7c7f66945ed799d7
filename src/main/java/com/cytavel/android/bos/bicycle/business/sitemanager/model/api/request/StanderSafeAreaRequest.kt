/*
 * Request body holding only a city guid, which is null by default.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.getNormParkAreaForApp")
class StanderSafeAreaRequest {
    var cityGuid: String? = null
}
