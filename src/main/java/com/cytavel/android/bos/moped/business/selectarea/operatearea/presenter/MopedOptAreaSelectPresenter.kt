/*
 * Defines the contract between an operating-area selection screen and its presenter. The presenter
 * adds one load call to the lifecycle callbacks. The view gets the loaded area, which may be null,
 * through showOptArea, and also offers error, loading, message and activity abilities.
 */
package com.cytavel.android.bos.moped.business.selectarea.operatearea.presenter

import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.moped.business.selectarea.model.bean.MopedOptAreaResponesBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MopedOptAreaSelectPresenter : LifecycleCallbacks {

    fun loadOptArea()

    interface OptAreaSelectView : ErrorView , ActivityView, CancelableLoadingView, MessageView {
        fun showOptArea(optArea : MopedOptAreaResponesBean?)
    }
}
