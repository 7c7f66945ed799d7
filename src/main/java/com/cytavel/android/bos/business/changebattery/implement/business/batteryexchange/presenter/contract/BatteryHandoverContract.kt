/*
 * A presenter sends a new operating battery count. The view is told of success or of failure with
 * a message that may be null. The view is its own LifecycleOwner, so it can be passed as the
 * lifecycle for request binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryHandoverContract {
    interface BatteryNumPresenter : PresenterLifecycleCallbacks {
        fun updateBatteryNum(batteryNum: Int)
    }


    interface BatteryHandoverView : LifecycleOwner, ErrorView, LoadingView , MessageView  {
        fun updateOperatingBatteryNumSuccess()
        /**
         * The message is nullable because it may come from a server field or from an exception.
         */
        fun updateOperatingBatteryNumFail(errorMessage: String?)
    }
}
