/*
 * Request body for looking up which area a given hardware id is bound to.
 */
package com.cytavel.bos.joint.bluetooth.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("areaPlatform.hardware.getHardwareArea")
class CheckAreaHardwareBoundRequest {
    /**
     * 硬件id
     */
    var hardwareId: String? = null
}
