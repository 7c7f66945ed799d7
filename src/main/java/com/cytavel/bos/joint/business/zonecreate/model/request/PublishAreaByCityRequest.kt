/*
 * Request body naming a city guid, a template guid, a publish time and a publish type; each field
 * may stay null.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.area.publishAreaByCity")
class PublishAreaByCityRequest {

    var cityGuid: String? = null

    var publishTime: Long? = null

    var publishType: Int? = null

    var templateGuid: String? = null
}
