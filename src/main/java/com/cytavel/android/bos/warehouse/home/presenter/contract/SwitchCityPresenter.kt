/*
 * Defines the contract for choosing a warehouse within a city: the presenter loads paged warehouse
 * lists, the view shows them and stops its loading and refresh indicators, and the chosen entry is
 * saved.
 */
package com.cytavel.android.bos.warehouse.home.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult

interface SwitchCityPresenter : PresenterLifecycleCallbacks {

    interface SwitchCityView : ActivityView, LoadingView, MessageView, LifecycleOwner {

        fun showList(resultList : List<WarehouseInfoResult>)
        fun onLoadFinish()
        fun togleSwipeRefresh(isRefresh: Boolean)
    }

    fun saveWarehouseInfo(warehouseInfo: WarehouseInfoResult)

    /**
     * Passing true makes the implementation start again at page one; the default false keeps the
     * current page.
     */
    fun loadWarehouses(cityId : String, buildSearchParam : Boolean=false)

    /**
     * Reuses the city id from the last loadWarehouses call, so that call must come first.
     */
    fun loadNextPage()
}
