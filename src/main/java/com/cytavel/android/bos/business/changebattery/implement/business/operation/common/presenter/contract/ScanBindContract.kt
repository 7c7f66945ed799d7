/*
 * Defines the view and presenter pair for a scan screen that binds a box together with a battery,
 * or a battery alone. The view extends ScanActions and the presenter extends ScanPresenter, so the
 * members those types declare belong to this pair too. Results come back through bindSuccess or
 * through the box-occupied and battery-occupied callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanBindContract {

    interface ScanBindView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView{
        /**
         * 绑定成功
         */
        fun bindSuccess(relayBoxNumber: String?, amount: Int?, capacity: String?, batteryNumber: String?)

        /**
         * 箱子被占用
         */
        fun boxOccupy(msg: String?)

        /**
         * 电池被占用
         */
        fun batteryOccupy(msg: String?)
    }

    interface ScanBindPresenter : ScanPresenter {

        //绑定箱子电池
        fun bindBoxAndBattery(boxNumber: String?, batteryNumber: String?, orderNumber: Int, type: Int)

        //绑定电池
        fun bindBattery(batteryNumber: String?, orderNumber: Int)
    }
}
