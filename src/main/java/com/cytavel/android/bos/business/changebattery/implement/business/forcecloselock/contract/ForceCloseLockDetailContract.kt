/*
 * Presenter contract for the force close lock detail screen. The presenter is asked through
 * loadDetail and answers through DetailView, which also receives progress, error, message and
 * dialog calls from the view interfaces it inherits.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ForceCloseLockDetailContract : PresenterLifecycle {

    /**
     * Takes the same guid and createTime pair that a history item holds and the detail request
     * carries.
     */
    fun loadDetail(guid: String, createTime: Long)

    interface DetailView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        // The detail is nullable, so the view must handle a missing record.
        fun refreshDetail(detail: ForceCloseLockHistoryDetail?)
    }
}
