/*
 * Request body removing the relation between one area guid and one hardware id.
 */
package com.cytavel.bos.joint.bluetooth.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.hardware.removeRelation")
class RemoveAreaHardwareRequest {
    /**
     * 区域guid
     */
    var areaGuid: String? = null

    /**
     * 硬件编号
     */
    var hardwareId: String? = null
}
