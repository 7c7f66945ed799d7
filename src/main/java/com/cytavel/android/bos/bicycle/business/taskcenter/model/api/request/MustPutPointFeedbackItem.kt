/*
 * Describes a feedback entry for one area: its id, a remark and, optionally, the area's vertex
 * points.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.tencent.matrix.trace.core.AppMethodBeat

data class MustPutPointFeedbackItem(
        val areaId: String,
        val remark: String,
        var vertexPoint: List<PosLatLng>? = null
) {

    /**
     * Trace marks around construction only.
     */
    init {
        AppMethodBeat.i(97175)
        AppMethodBeat.o(97175)
    }
}
