/*
 * Request body asking for the hardware relations of one area, by guid.
 */
package com.cytavel.bos.joint.bluetooth.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.hardware.getRelation")
class GetAreaHardwareRequest {
    /**
     * 区域guid
     */
    var areaGuid: String? = null
}
