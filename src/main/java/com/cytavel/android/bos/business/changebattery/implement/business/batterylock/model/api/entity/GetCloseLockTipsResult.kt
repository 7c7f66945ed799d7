/*
 * Holds the single tip text returned for closing a lock.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class GetCloseLockTipsResult(
        var tip: String
) {
    /**
     * Pairs Matrix trace enter and exit under one id, so each construction is recorded as a traced
     * call.
     */
    init {
        AppMethodBeat.i(108850)
        AppMethodBeat.o(108850)
    }

}
