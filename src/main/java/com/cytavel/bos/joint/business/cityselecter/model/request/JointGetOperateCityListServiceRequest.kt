/*
 * Request body for the operate-city list action, which carries the user's guid once the presenter
 * sets it.
 */
package com.cytavel.bos.joint.business.cityselecter.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.dictionary.getOperateCityListService")
class JointGetOperateCityListServiceRequest {
    var guid: String? = null
}
