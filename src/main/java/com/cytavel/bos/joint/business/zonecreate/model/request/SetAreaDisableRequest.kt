/*
 * Request body for one area guid with a notify flag, a remark and a time, all nullable.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.area.setDisable")
class SetAreaDisableRequest {

    var guid: String? = null

    var banNotify: Boolean? = null

    var banRemark: String? = null

    var banTime: Long? = null

}
