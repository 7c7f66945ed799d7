/*
 * Request body pairing one area guid with a list of RelationLabel entries.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.label.relationAreaLabel")
class RelationAreaLabelRequest {

    var areaGuid: String? = null

    var labels: List<RelationLabel>? = null

}
