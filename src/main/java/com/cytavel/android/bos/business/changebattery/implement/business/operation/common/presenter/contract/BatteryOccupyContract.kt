/*
 * Defines the view and presenter pair for binding batteries to transit boxes when either one may
 * already be in use. The presenter takes order, box and battery numbers along with a type. The
 * view gets boxOccupy or batteryOccupy with a message, or updateNumber with the box's new amount,
 * capacity and total count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryOccupyContract {

    interface BatteryOccupyView: LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView{
        /**
         * 箱子被占用
         */
        fun boxOccupy(msg: String?)

        /**
         * 电池被占用
         */
        fun batteryOccupy(msg: String?)

        fun updateNumber(relayBoxNo: String?, amount: Int?, capacity: String?, batteryNo: String?
                ,orderNo: String?, boxTotalCount: String?)

    }

    interface BatteryOccupyPresenter : PresenterLifecycleCallbacks{
        fun openInStore(type: Int, orderNo: String?, batteryNo: String?)
        fun openScan(orderNo: String?, type: Int)
        /**
         * submit is an Int, like the submit field of OperationBindTransitOldRequest.
         */
        fun bindTransit( orderNo: String?, relayBoxNo: String?, batteryNo: String?, type: Int, submit: Int )


    }
}
