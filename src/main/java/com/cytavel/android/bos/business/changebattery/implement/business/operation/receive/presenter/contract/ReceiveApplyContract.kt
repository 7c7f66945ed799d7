/*
 * Declares the presenter and view for creating or editing a receive application. createOrder takes
 * non-null form values and a list, while submitEditOrder takes an existing order number with every
 * field nullable; both take show and cancel callbacks. The view gets back the sku list and the
 * depot name through separate updates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import android.app.Activity

import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface ReceiveApplyContract {

    interface ReceiveApplyPresenter : PresenterLifecycleCallbacks {
        fun loadInitData()
        /**
         * Takes the Activity as an argument rather than only through the view.
         */
        fun openCitySelect(activity: Activity)
        /**
         * Depot id and name travel as a pair here, while createOrder takes no depot values.
         */
        fun submitEditOrder(orderNo: String?, depotId: String?, depotName: String?, remark: String?, applicantName: String?, applicantPhone: String?, skuVoList: List<BorrowOrReceiveApplyInitBean>?, show: () -> Unit, cancel: () -> Unit)
        fun createOrder(etRemark: String, applicantName: String, applicantPhone: String, dataSource: List<BorrowOrReceiveApplyInitBean>, show: () -> Unit, cancel: () -> Unit)
    }

    interface ReceiveApplyView : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {

        fun updateList(data: List<BorrowOrReceiveApplyInitBean>?)

        /**
         * The depot name may be null and is set apart from the list.
         */
        fun updateDepotName(depotName: String?)
    }

}
