/*
 * Request body for adding one area–hardware relation, tagged with its action name; every field is
 * nullable and starts as null.
 */
package com.cytavel.bos.joint.bluetooth.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.hardware.addRelation")
class AddAreaHardwareRequest {
    /**
     * 区域guid
     */
    var areaGuid: String? = null

    /**
     * 硬件id
     */
    var hardwareId: String? = null

    /**
     * 硬件mac
     */
    var hardwareMac: String? = null

    /**
     * 硬件类型
     */
    var hardwareType: Int? = null
}
