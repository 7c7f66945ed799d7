/*
 * Carries one alley search result: nullable lists of tasks, recommended points and route plan
 * steps, plus a route id.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 巷子搜索
 */
@NoArgNoFinal
data class RoadSearchBean(
    val taskInfos: List<TaskInfos>?,
    val recommendPoints: List<RecommendPoints>?,
    val routePlan: List<RoutePlan>?,
    val routeId: Int
) {
    override fun toString(): String {
        // Entry and exit marks share one id, so the trace brackets only the string building.
        AppMethodBeat.i(56762)
        val string = "RoadSearchBean(taskInfos=$taskInfos, recommendPoints=$recommendPoints, routePlan=$routePlan, routeId=$routeId)"
        AppMethodBeat.o(56762)
        return string
    }
}
