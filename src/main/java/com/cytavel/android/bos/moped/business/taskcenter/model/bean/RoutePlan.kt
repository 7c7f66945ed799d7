/*
 * One step of a route plan: target guid, integer point type and nullable position.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 线路规划
 */
@NoArgNoFinal
data class RoutePlan(
    val targetGuid: String?,
    val pointType: Int,
    val position: TaskPos?
) {
    override fun toString(): String {
        AppMethodBeat.i(56770)
        // A null position prints as "null"; otherwise TaskPos supplies its own toString text.
        val string = "RoutePlan(targetGuid=$targetGuid, pointType=$pointType, position=$position)"
        AppMethodBeat.o(56770)
        return string
    }
}
