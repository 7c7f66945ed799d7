/*
 * Extends EBikePointTag with a ParkTagInfo and passes the tag's type and value straight to the
 * superclass constructor.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

import com.cytavel.android.bos.moped.model.entity.EBikePointTag
import com.tencent.matrix.trace.core.AppMethodBeat

class EBikePointTagWithParkTagInfo(val parktagInfo: ParkTagInfo, type: Int, value: String) : EBikePointTag(type, value) {
    init {
        AppMethodBeat.i(55283);
        AppMethodBeat.o(55283);
    }
}
