/*
 * Store counterpart to the storage list: it queries stores for the city code currently held by
 * LocationManager, narrowed by the optional filter. Each StoreInfo in a result is mapped to a
 * PositionsInfoBean of type STORE. getQueryData exposes the view model's store live data, and
 * onQueryResult handles each result.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProviders
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StoreBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.PositionType
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.viewmodel.EvehicleDispatchOrderQueryStoreListViewModel
import com.cytavel.mapbundle.LocationManager

class EvehicleDispatchOrderQueryStoreListFragment : EvehicleDispatchOrderQueryListFragment<Array<StoreBean.StoreInfo>>() {
    companion object {
        /**
         * Unlike the storage list, the filter here never replaces the city code and is passed to
         * the query unchanged.
         */
        fun createFragment(filter: String?) = EvehicleDispatchOrderQueryStoreListFragment().apply {
            this.filter = filter
        }
    }

    val viewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleDispatchOrderQueryStoreListViewModel::class.java)
    }

    override fun onQueryResult(response: Resource<Array<StoreBean.StoreInfo>>?) {
        // A null response, null data or an empty array all end in finishLoading rather than
        // updatePositions.
        response?.data?.let {
            if (it.isNotEmpty()) {
                val positions = it.map {
                    PositionsInfoBean().apply {
                        positionName = it.storeName
                        positionId = it.storeId
                        positionType = PositionType.STORE.value.toString()
                        // Uses the storeName set a few lines above, so the assignment order inside
                        // apply matters.
                        positionTypeDesc = "门店：${positionName}"
                    }
                }

                updatePositions(positions, true)
            } else {
                finishLoading()
            }
        } ?: finishLoading()
    }

    override fun getQueryData(): LiveData<Resource<Array<StoreBean.StoreInfo>>> = viewModel.storeListLiveData

    override fun requestRefresh() {
        // The city code is read from LocationManager on every refresh, so a change of the current
        // city takes effect on the next refresh.
        viewModel.queryStoreList(LocationManager.getInstance().curCityCode, filter)
    }
}
