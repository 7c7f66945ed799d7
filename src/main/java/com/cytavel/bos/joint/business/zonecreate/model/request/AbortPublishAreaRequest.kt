/*
 * Holds the single guid sent with the abortPublishArea action named in its ActionValue annotation.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.abortPublishArea")
class AbortPublishAreaRequest {

    var guid: String? = null
}
