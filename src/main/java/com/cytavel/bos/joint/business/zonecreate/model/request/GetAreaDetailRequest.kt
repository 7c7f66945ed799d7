/*
 * Holds the master-data guid of the area whose details are requested through the getAreaDetailApp
 * action.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.getAreaDetailApp")
class GetAreaDetailRequest {

    /**
     * 主数据Id
     */
    var guid: String? = ""
}
