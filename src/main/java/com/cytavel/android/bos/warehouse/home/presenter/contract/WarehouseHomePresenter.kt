/*
 * Defines the contract for the warehouse home screen. The presenter loads the chosen warehouse and
 * the menu entrances. The view redraws the warehouse picker, the bike, approval, inventory and
 * maintainer entrance groups, the title bar, tabs, banner and tool area. The view forwards
 * map-load, refresh, back-key and warehouse-choice events to the presenter.
 */
package com.cytavel.android.bos.warehouse.home.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseMenuEntrance

interface WarehouseHomePresenter : PresenterLifecycleCallbacks {

    interface WarehouseHomeView : ActivityView, LoadingView, MessageView, LifecycleOwner {

        /**
         * The argument is nullable, so the view must also draw the state where no warehouse is
         * known.
         */
        fun updateChooseWarehouseView(warehouseInfo: WarehouseInfoResult?)
        fun showErrorView()
        fun updateBikeEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun updateApprovalEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun updateInventoryEntranceUI(entranceList: List<WarehouseMenuEntrance>)

        fun setBikeEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun setApprovalEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun setInventoryEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun setMaintainerEntranceUI(entranceList: List<WarehouseMenuEntrance>)
        fun setKeycodeBack(canBack: Boolean)
        fun setTitleBarUI(canBack:Boolean)
        fun setToolUtilView(visibility: Int)

        fun setTabVisibility(visibility: Int)
        /**
         * Takes a visibility value plus a flag for whether the banner gets padding.
         */
        fun setBannerUI(visibility: Int,isPadding : Boolean)
        fun setChooseWarehouseUI(visibility : Int)
    }
    fun onMapLoaded()
    fun onChooseWarehouse()
    fun initEntrances()
    fun onRefresh()

    fun loadWarehouseInfo()

    /**
     * The switch-city presenter stores its choice as JSON under the key warehouse_wh_info.
     */
    fun saveWarehouseInfo(warehouseInfo: WarehouseInfoResult)

    /**
     * Declared non-null, unlike the nullable argument of updateChooseWarehouseView.
     */
    fun getWarehouseInfo():WarehouseInfoResult


    fun onKeyBack()

    fun loadEntrances()

    /**
     * Lets callers check whether a warehouse has been picked before relying on getWarehouseInfo.
     */
    fun isWarehouseChosen():Boolean

}
