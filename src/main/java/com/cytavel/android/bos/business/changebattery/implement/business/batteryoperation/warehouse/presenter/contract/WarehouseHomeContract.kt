/*
 * Contract for the warehouse home screen. The presenter loads two sets of data, the page initial
 * entity and the city stock detail, and exposes one method for each entry point the screen offers.
 * All of these take no arguments except openTransfersApply, which takes a type Int. The view
 * receives the two entities through separate callbacks, plus an empty-stock signal and a
 * network-error signal.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseHomePageInitialEntity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WarehouseHomeContract {

    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * The two load methods take no arguments, so whatever scope they need has to come from the
         * presenter's own state.
         */
        fun loadCityStockDetail()
        fun loadHomePageInitial()
        fun openAKeyUnBind()
        fun openBindTransit()
        fun openBorrowIn()
        fun openChargingRackOff()
        fun openChargingRackOnOff()
        fun openMaintainInStore()
        fun openMaintainList()
        fun openMaintainOutStore()
        fun openOffWorkSwitch()
        fun openOtherCabinetRecord()
        fun openProcurementInApply()
        fun openReceiveIn()
        fun openReturnInStoreWarehouse()
        fun openScanSearch()
        fun openSendOutStoreForm()
        fun openShiftRecordList()
        fun openTransferApproval()
        /**
         * This is the only entry point with a parameter; the Int selects a variant, and its values
         * are not defined here.
         */
        fun openTransfersApply(type: Int)
        fun openUnBindTransit()
        fun openWorkflowTypeOne()

    }

    interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {
        /**
         * Receives a nullable WarehouseHomePageInitialEntity, so null must be handled.
         */
        fun updateData(data: WarehouseHomePageInitialEntity?)

        /**
         * Separate from updateStockDetailData, so an empty stock result reaches the view by its
         * own path.
         */
        fun onEmptyStockData()

        /**
         * Takes no code or message, so it only signals that a failure happened.
         */
        fun netWorkError()

        /**
         * Also nullable, so the view must handle a null WarehouseCityStockDetailEntity.
         */
        fun updateStockDetailData(data: WarehouseCityStockDetailEntity?)
    }
}
