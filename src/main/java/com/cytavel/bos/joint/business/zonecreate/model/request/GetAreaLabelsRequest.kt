/*
 * Holds the guid whose labels are requested by getAreaLabels.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.label.getAreaLabels")
class GetAreaLabelsRequest {

    var guid: String? = null
}
