/*
 * Holds a version string sent with the getAreaStatusList action.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaStatusList")
class GetAreaStatusListRequest {

    var version: String? = null
}
