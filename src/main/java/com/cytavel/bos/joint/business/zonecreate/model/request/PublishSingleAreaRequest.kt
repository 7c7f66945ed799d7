/*
 * Request body for one area guid with a publish time and a publish type, each nullable.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.area.publishArea")
class PublishSingleAreaRequest {

    var guid: String? = null

    var publishTime: Long? = null

    var publishType: Int? = null

}
