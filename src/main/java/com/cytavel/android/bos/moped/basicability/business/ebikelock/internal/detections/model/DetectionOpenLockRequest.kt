/*
 * Carries one vehicle number as the payload of the open-lock action named by the ActionValue
 * annotation.
 */
package com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.model

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("power.operation.openLockForProduce")
class DetectionOpenLockRequest(bikeNo: String) {

    /**
     * 车辆编号
     */
    val bikeNo: String

    init {
        // The matching exit marker below takes this same id, bracketing the assignment.
        AppMethodBeat.i(54841)
        this.bikeNo = bikeNo
        AppMethodBeat.o(54841)
    }
}
