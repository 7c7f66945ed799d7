/*
 * Pairs two scan-based interfaces for empty-init pages. EmptyInitPageView extends ScanPresenter
 * and shows a list of pages together with a source string. EmptyInitView extends ScanActions plus
 * activity, loading and message views, and shows one nullable message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface EmptyInitContract {


    interface EmptyInitPageView : ScanPresenter {
        /**
         * pages is a mutable ArrayList rather than a List, so a caller holding a read-only list
         * must copy it first.
         */
        fun showEmptyInitPages(from: String?, pages: ArrayList<EmptyInitPageBean>?)
    }

    interface EmptyInitView : ScanActions, ActivityView, LoadingView,
        MessageView {

        fun showEmptyInitMessage(message : String?)

    }
}
