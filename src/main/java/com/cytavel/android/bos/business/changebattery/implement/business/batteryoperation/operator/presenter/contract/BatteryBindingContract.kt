/*
 * Declares the view and presenter pair for a battery binding screen. The presenter gets lifecycle
 * callbacks and works from a nullable order number: it opens a driver ID card scan, unbinds a
 * relay box or loads the return scan list. The view renders battery numbers, relay box infos and
 * battery generations.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatteryBindingContract {

    interface BatteryBindingView : LifecycleOwner, ActivityView, ErrorView, HideLoadingView,
        LoadingView, MessageView {
        /**
         * Each show method gets a nullable list, so the view must handle null as well as empty
         * input.
         */
        fun showBatteryNos(batteryNos: List<String>?)
        fun showRelayBoxInfos(relayBoxInfos: List<OrderBindRelayBoxInfoList>?)
        fun showBatteryGenerations(generations: List<BatteryGenerationList>?)
    }

    interface BatteryBindingPresenter : PresenterLifecycleCallbacks {
        fun openDriverIdCardScan(orderNo: String?)
        /**
         * Either number may be null, and the implementation must check both before building a
         * request.
         */
        fun unbindTransit(orderNo: String?, relayBoxNo: String?)
        fun loadReturnScanList(orderNo: String?)
    }
}
