/*
 * Pairs a presenter and a view for an area list shown over an AMap map. The presenter receives the
 * map once it is ready, reacts to chosen area ids and to refresh, reload, locate and layer
 * toggles, and can open the task list. The view gets a title and either area data or an empty
 * state, and handles menu item clicks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract

import com.amap.api.maps.AMap

import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface AreaListContract {
    interface AreaListPresenter : PresenterLifecycleCallbacks {
        fun refreshData()
        fun onMapReady(map: AMap)
        /**
         * Receives a mutable ArrayList of id strings rather than a read-only List.
         */
        fun onAreaSelected(areaGuids: ArrayList<String>)
        fun hideMapLayers()
        fun showMapLayers()
        fun reloadData()
        fun locateCurrentPosition()
        fun onPause3()
        fun openTaskList()
    }

    interface AreaListView : ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        fun showHeadTitle(title: String)

        /**
         * The list may be null; the empty state has its own method below.
         */
        fun showAreaData(data: ArrayList<SelectAreaBean>?, isNeedDrop: Boolean)

        fun showNoAreaData()

        fun onClickMenuItem(menuItem: SelectAreaBean)

    }
}
