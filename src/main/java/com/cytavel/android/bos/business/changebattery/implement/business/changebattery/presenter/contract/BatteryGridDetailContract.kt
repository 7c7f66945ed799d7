/*
 * Pairs a presenter and a view for showing one grid's battery and grid detail. The presenter takes
 * lifecycle callbacks and a request keyed by cabinet and grid number. The view, as a
 * LifecycleOwner, receives either the detail or a failure.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryAndGridDetail
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryGridDetailContract {
    interface BatteryGridDetailPresenter : PresenterLifecycleCallbacks {
        /**
         * Asks for the battery and grid detail of one grid; the battery number may be unknown.
         */
        fun requestBatteryAndGridDetail(batteryNo: String?, cabinetNo: String, gridNo: String)
    }

    interface BatteryGridDetailView : LifecycleOwner, ErrorView, MessageView {
        fun showBatteryAndGridDetail(batteryAndGridDetail: BatteryAndGridDetail)

        /**
         * On failure the view still gets a BatteryAndGridDetail, alongside a message that may be
         * null. Because that object is always supplied, the view can render a blank state instead
         * of handling a missing object.
         */
        fun fetchBatteryAndGridDetailFail(errorMessage: String?, emptyBatteryAndGridDetail: BatteryAndGridDetail)
    }


}
