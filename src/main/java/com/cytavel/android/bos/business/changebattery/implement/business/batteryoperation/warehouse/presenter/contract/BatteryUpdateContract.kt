/*
 * Pairs a presenter that takes an order, group and battery number with a view that is a
 * LifecycleOwner and can show errors, loading and messages.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryUpdateContract {

        interface Presenter : PresenterLifecycleCallbacks {
            /**
             * All three arguments are nullable, so an implementation has to handle a missing
             * order, group or battery number.
             */
            fun maintainOutStore(orderNo: String?, groupId: String?, batteryNo: String?)
        }

        interface View : LifecycleOwner, ErrorView, LoadingView, MessageView {

                /**
                 * Both the count and the battery number are nullable, so the view has to cope with
                 * either being absent.
                 */
                fun updateNumber(batteryNum: Int?, batteryNo: String?)

        }
}
