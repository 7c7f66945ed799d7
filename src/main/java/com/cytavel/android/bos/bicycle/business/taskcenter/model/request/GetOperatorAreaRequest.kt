/*
 * Holds an optional city identifier as a request tagged with an action value.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("taskCenter.bos.campus.areaList")
class GetOperatorAreaRequest {

    var cityGuid: String? = null
}
