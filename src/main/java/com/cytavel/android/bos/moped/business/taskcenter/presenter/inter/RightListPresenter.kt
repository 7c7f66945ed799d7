/*
 * Pairs a presenter that receives a typed list for a menu with a view that only combines the
 * shared dialog capabilities.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface RightListPresenter : LifecycleCallbacks {

    interface RightListView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

    }

    /**
     * The Int menu type is passed alongside a list whose element type T is any RightBean subtype
     * chosen at the call site.
     */
    fun <T : RightBean> setRightList(menuTpe: Int, data: List<T>)
}
