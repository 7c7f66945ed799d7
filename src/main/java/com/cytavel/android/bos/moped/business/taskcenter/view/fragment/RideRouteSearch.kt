/*
 * Runs a ride route query for RoadSearchFragment and passes the result to its onRideRouteSearched
 * handler.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import com.amap.api.services.route.RouteSearch
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import java.net.SocketTimeoutException

internal suspend fun RoadSearchFragment.rideRouteSearch(query: RouteSearch.RideRouteQuery, roadSearchBean: RoadSearchBean) {
    try {
        val searchResult = getRideRouteResult(query)
        onRideRouteSearched(searchResult)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
    }
}
