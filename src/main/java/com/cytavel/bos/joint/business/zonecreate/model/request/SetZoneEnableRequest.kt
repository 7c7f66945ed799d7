/*
 * Request body tagged with the setEnable action, carrying a single nullable guid.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.area.setEnable")
class SetZoneEnableRequest {

    var guid: String? = null

}
