/*
 * Declares the view and presenter roles for a screen that lists abnormal records. The view can
 * show alerts, errors and messages and receives the record list. The presenter adds nothing beyond
 * the lifecycle callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.AbnormalInfo
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface AbnormalRecordContract {

    interface AbnormalRecordView : ActivityView, AlertView, ErrorView, MessageView {
        fun showAbnormalRecordList(data: List<AbnormalInfo>)
    }

    interface AbnormalRecordPresenter : PresenterLifecycleCallbacks {

    }
}
