/*
 * Pairs a presenter and a view for choosing areas on a map before battery work. The presenter
 * handles area selection, map zoom, refresh and locate, switch task requests, the pop-up window
 * and opening the battery change screen. The view shows area data or an empty state, moves the map
 * to a coordinate, shows the operating battery count and the task status, and can enable or
 * disable actions as a whole.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface AreaSelectContract {
    interface AreaSelectPresenter : PresenterLifecycleCallbacks {
        /**
         * The argument is a list of strings, whatever the parameter name says.
         */
        fun onSmallAreaSelected(menuBean: java.util.ArrayList<String>)
        fun refreshAreas()
        fun zoomInMap()
        fun zoomOutMap()
        fun refreshMap()
        fun locateMap()
        fun requestSwitchTasks()
        fun openPopWindow()
        fun openChangeBattery()
    }

    interface AreaSelectView : ActivityView , AlertView , ErrorView , LoadingView , MessageView {
        fun showHeadTitle(title: String)

        fun showAreaData(data: ArrayList<SelectAreaBean>?, isNeedDrop: Boolean)

        fun showNoAreaData()

        fun onClickMenuItem(menuItem: SelectAreaBean)

        fun showPopWindow()

        fun showRightAction(visible: Boolean)

        /**
         * Takes an AMap LatLng coordinate.
         */
        fun moveToPosition(latLng: LatLng)

        fun showOperatingBattery(batteryNum: Int)

        fun showTaskStatusText(batchStatus: Int)

        /**
         * A single switch for actions across the screen.
         */
        fun setGlobalActionEnable(enable: Boolean)
        /**
         * The mode may be null.
         */
        fun showExchangeModeTips(mode: String?)
    }
}
