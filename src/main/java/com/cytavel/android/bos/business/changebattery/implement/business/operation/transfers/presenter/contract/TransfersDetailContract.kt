/*
 * Contract for the transfer order detail screen. The presenter loads one order by number and acts
 * on it: invalidating, confirming inbound, handling in and out, editing and opening the store
 * list. The view receives the main record, the applied SKU list, the status change log and the
 * edit state, and also acts as activity, alert, error, loading and message view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.MainVOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.SkuVoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.StatusChangeLogList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersDetailContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun confirmInvalid(orderNumber: String)
        /**
         * Unlike the other actions, this takes a nullable orderNo plus two callbacks, show and
         * cancel.
         */
        fun confirmInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit)
        fun edit()
        fun handInOrder(orderNumber: String)
        fun handOutOrder(orderNumber: String)
        fun loadDetail(orderNumber: String)
        fun toStoreList(orderNumber: String)
    }
    interface View : ActivityView, AlertView, ErrorView, LifecycleOwner, LoadingView, MessageView {
        fun updateApplySkuList(applySkuVoList: List<SkuVoList>?)

        /**
         * purchaseType may be null, as may every list or record passed to the view here.
         */
        fun updateEdit(purchaseType: Int?)

        fun updateMainVo(mainVO: MainVOBean?)

        fun updateStatusList(statusChangeLogList: List<StatusChangeLogList>?)

    }

}
