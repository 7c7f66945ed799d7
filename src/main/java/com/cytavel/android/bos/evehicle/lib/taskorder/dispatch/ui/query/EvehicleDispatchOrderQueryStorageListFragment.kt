/*
 * Turns a storage-list query into generic position entries for the shared query list screen.
 * requestRefresh picks a keyword and asks the lazily created view model to run the query.
 * getQueryData exposes that view model's live data, and onQueryResult handles each result: it maps
 * every StorageBean to a PositionsInfoBean of type STORAGE, or ends loading when there is nothing
 * to show.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.TextUtils
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StorageBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.PositionType
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.viewmodel.EvehicleDispatchOrderQueryStorageListViewModel
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper

class EvehicleDispatchOrderQueryStorageListFragment : EvehicleDispatchOrderQueryListFragment<Array<StorageBean>>() {
    companion object {
        /**
         * The filter is set on the new instance before it is attached, so requestRefresh later
         * sees it; a null or empty filter means the saved city code becomes the keyword.
         */
        fun createFragment(filter: String?) = EvehicleDispatchOrderQueryStorageListFragment().apply {
            this.filter = filter
        }
    }

    val viewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleDispatchOrderQueryStorageListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onQueryResult(response: Resource<Array<StorageBean>>?) {
        // A null response, null data or an empty array all end in finishLoading instead of
        // updatePositions.
        response?.data?.let {
            if (it.isNotEmpty()) {
                val positions = it.map {
                    PositionsInfoBean().apply {
                        positionName = it.depotName
                        positionId = it.depotId
                        positionType = PositionType.STORAGE.value.toString()
                        // positionName is assigned earlier in this same apply block, so the
                        // description embeds the depot name.
                        positionTypeDesc = "仓库：${positionName}"
                    }
                }

                updatePositions(positions, true)
            } else {
                finishLoading()
            }
        } ?: finishLoading()
    }

    override fun getQueryData(): LiveData<Resource<Array<StorageBean>>> = viewModel.storageListLiveData

    override fun requestRefresh() {
        // The saved "last_city_code" preference, defaulting to empty, is the fallback keyword and
        // a non-empty filter replaces it: filter "A1" queries with keyword "A1" and filter "A1",
        // while filter null queries with the saved code and null.
        keyword = PreferencesHelper.getPreferences(context).getString("last_city_code", "")
        if (!TextUtils.isEmpty(filter)) {
            keyword = filter
        }
        viewModel.queryStorageList(keyword!!, filter)
    }
}
