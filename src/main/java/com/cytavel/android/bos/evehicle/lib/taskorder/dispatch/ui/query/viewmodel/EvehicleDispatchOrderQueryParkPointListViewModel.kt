/*
 * Loads park points for a city and area code, one page of 50 rows at a time. queryParkPoints
 * resets paging to page 1, marks the query as made and emits a QueryParkPointParam.
 * parkPointsLiveData then switches to the repository's result for each emitted param. tabCityCode
 * is added to the request as it stands when that param is dispatched.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.ParkPointBean

class EvehicleDispatchOrderQueryParkPointListViewModel : ViewModel() {
    private val queryParamEvent = MutableLiveData<QueryParkPointParam>()
    private val repository = DispatchOrderRepository()
    /**
     * Copied into every emitted param, so each request asks for 50 rows.
     */
    private val pageSize = 50
    var pageIndex = 0
    var isQueried: Boolean = false
        private set
    var tabCityCode: String? = ""

    /**
     * tabCityCode is not stored in the param, so it must be set before queryParkPoints to take
     * effect, and changing it later does not refetch. No fetch runs until this LiveData has an
     * active observer.
     */
    val parkPointsLiveData: LiveData<Resource<Array<ParkPointBean>>> = Transformations.switchMap(queryParamEvent) { param ->
        repository.fetchParkPoints(
            param.pageIndex,
            param.pageSize,
            param.cityCode,
            param.adCode,
            tabCityCode
        )
    }

    private fun postQueryParam(cityCode: String, adCode: String) {
        // setValue must be called on the main thread, and it emits even when the new param equals
        // the previous one.
        queryParamEvent.value =
            QueryParkPointParam(pageSize, pageIndex, cityCode, adCode)
    }

    fun queryParkPoints(cityCode: String, adCode: String) {
        pageIndex = 1
        isQueried = true
        postQueryParam(cityCode, adCode)
    }

    data class QueryParkPointParam(
        val pageSize: Int,
        val pageIndex: Int,
        val cityCode: String,
        val adCode: String
    )
}
