/*
 * Declares a scanning presenter with a photo picking action, and a view that combines scan actions
 * with platform activity, error, progress and message roles. ScanBatteryToolPresenterImpl
 * implements the presenter: it shows loading and then calls startPhoto on this view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ScanToolContract {

    interface ScanToolPresenter : ScanPresenter {

        /**
         * 打开相册
         */
        fun pickPhoto()
    }

    interface ScanToolView : ScanActions, ActivityView, ErrorView, ProgressView, MessageView
}
