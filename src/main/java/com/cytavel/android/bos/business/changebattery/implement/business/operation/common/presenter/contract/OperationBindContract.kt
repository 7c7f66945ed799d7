/*
 * Defines the view and presenter pair for an order's binding screen, which shows three lists:
 * single batteries, scanned transit boxes and transit batteries. The presenter loads these lists
 * by type and order number. It also starts box binding, asks for confirmation before a box or
 * battery is deleted, and asks for confirmation before the order goes into stock.
 * setInventoryOperateType and setVirtualOrderNo take values named like fields of
 * MakeSureInStoreRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface OperationBindContract {

    interface OperationBindView: LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView{
        /**
         * 更新单电
         */
        fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?)

        /**
         * 更新中转箱
         */
        fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?)

        /**
         * 更新中转电池
         */
        fun updateTransitList(batteryGenerationList: List<BatteryGenerationList>?)

    }

    interface OperationBindPresenter : PresenterLifecycleCallbacks{
        fun loadScanTransitBatteries(type: Int, orderNo: String?)
        fun openBindTransit(orderNo: String?, boxNo: String?, type: Int)
        fun setInventoryOperateType(inventoryOperateType: Int)
        fun setVirtualOrderNo(virtualOrderNo: String?)
        /**
         * Takes the same four values as DeleteRelayBoxOrBatteryRequest: order number, type, relay
         * box number and battery number.
         */
        fun showDeleteTransitConfirm(orderNo: String?, type: Int, relayBoxNo: String?, batteryNo: String?)
        /**
         * show and cancel are callbacks supplied by the caller; the implementation decides which
         * one runs and when.
         */
        fun showInStoreConfirm(orderType: Int, orderNo: String?, show: () -> Unit, cancel: () -> Unit)

    }
}
