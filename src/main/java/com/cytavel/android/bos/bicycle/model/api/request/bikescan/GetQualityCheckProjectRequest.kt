/*
 * Request naming the bike whose quality-check project the maint.bikeQC.getBikeQCProject action
 * should return.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescan

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "maint.bikeQC.getBikeQCProject")
class GetQualityCheckProjectRequest {
    
    var bikeNo: String = ""
        set(value) {
            // The setter only stores the value, between trace enter and exit markers that share
            // one id.
            AppMethodBeat.i(99203)
            field = value
            AppMethodBeat.o(99203)
        }
        get
}
