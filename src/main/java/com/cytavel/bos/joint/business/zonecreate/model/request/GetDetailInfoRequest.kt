/*
 * Holds the template guid whose detail information is requested by getDetailInfo.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.template.getDetailInfo")
class GetDetailInfoRequest {

    /**
     * 模板ID
     */
    var guid: String? = null
}
