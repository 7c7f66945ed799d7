/*
 * Fills the park-point tab of the dispatch-order query. It reads results from its view model's
 * park-point LiveData and turns each ParkPointBean into a PositionsInfoBean for the list. A
 * refresh queries by the current keyword and the device's current area code. The city code given
 * to newInstance goes to the view model in onCreate.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.ParkPointBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.PositionType
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.viewmodel.EvehicleDispatchOrderQueryParkPointListViewModel
import com.cytavel.mapbundle.LocationManager

class EvehicleDispatchOrderQueryParkPointListFragment : EvehicleDispatchOrderQueryListFragment<Array<ParkPointBean>>() {

    val viewModel: EvehicleDispatchOrderQueryParkPointListViewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleDispatchOrderQueryParkPointListViewModel::class.java)
    }

    override fun onQueryResult(resource: Resource<Array<ParkPointBean>>?) {
        // A null or empty result returns early, so neither the list nor pageIndex changes.
        if(resource?.data.isNullOrEmpty())
            return
        // While isQueried is false, each non-empty result advances pageIndex by one, for example
        // from 1 to 2; the same flag is passed to updatePositions.
        if(!viewModel.isQueried){
            viewModel.pageIndex++
        }
        updatePositions(ArrayList(resource?.data?.map {
            PositionsInfoBean().apply {
                positionName = it.name
                positionId = it.guid
                positionType = PositionType.PARK_POINT.value.toString()
                // Uses the positionName assigned two lines up, so a bean named A gets 投放点：A.
                positionTypeDesc = "投放点：$positionName"
            }
        }), viewModel.isQueried)
    }

    override fun getQueryData(): LiveData<Resource<Array<ParkPointBean>>> {
        return viewModel.parkPointsLiveData
    }

    override fun requestRefresh() {
        // keyword must be non-null here, or the !! throws.
        viewModel.queryParkPoints(keyword!!,LocationManager.getInstance().curAdCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.tabCityCode =  filter
    }

    companion object {
        fun newInstance(filter: String?): EvehicleDispatchOrderQueryParkPointListFragment {
            return EvehicleDispatchOrderQueryParkPointListFragment().apply {
                this.filter = filter
            }
        }
    }
}
