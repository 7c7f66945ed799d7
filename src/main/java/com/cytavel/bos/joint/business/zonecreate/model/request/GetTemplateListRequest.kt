package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * businessType is a single value here, unlike the list filters elsewhere.
 */
@ActionValue(value = "areaPlatform.template.getTemplateList")
class GetTemplateListRequest {

    /**
     * 模板类型
     */
    var businessType: Int? = null
}
