/*
 * Request body fetching the maint.location.getBufferConfig settings for one city guid.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getBufferConfig")
class GetRegularBufferConfigRequest {
    var cityGuid: String? = null
}
