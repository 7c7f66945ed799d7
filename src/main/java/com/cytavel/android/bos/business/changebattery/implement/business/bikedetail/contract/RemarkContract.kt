/*
 * Declares the presenter and view for a remark screen. The presenter exposes showMessage and
 * showDialog, and the view has parallel showToast and showConfirmDialog calls taking the same
 * nullable string parameters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface RemarkContract : PresenterLifecycle {

    interface RemarkUi : ActivityView, DialogView, ProgressView {

        fun showToast(message: String?)


        fun showConfirmDialog(title: String?, content: String?)

    }

    fun showMessage(message: String?)

    fun showDialog(title: String?, content: String?)

}
