package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getConfig")
class GetTemplateConfigRequest {

    /**
     * Same shape as GetAreaStatusListRequest but sent to getConfig.
     */
    var version: String? = null
}
