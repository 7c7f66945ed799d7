/*
 * Defines a screen that shows one audit site item, can open its modify page and submits a regular
 * audit.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract

import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RegularParkAreaPresenter : PresenterLifecycleCallbacks {

    interface RegularParkAreaView : ActivityView, LoadingView, MessageView {

        fun showSiteItem(siteItem: AuditSiteItem?)
    }

    fun openSiteModify()

    /**
     * The code is compared with AuditCheckResult codes by the implementation, and parkName is sent
     * as the new park area name.
     */
    fun submitRegularAudit(code: Int, parkName: String)
}
