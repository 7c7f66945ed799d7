/*
 * Declares the callbacks a work-order detail screen implements so a presenter can push the order's
 * type and title onto it and have it show a dialog through a supplied FragmentManager.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract

import android.support.v4.app.FragmentManager
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkOrderDetailView: PresenterLifecycleCallbacks {
    fun showWorkOrderType(type: Int)
    fun showWorkOrderTitle(title: String)
    fun showDialog3(fragmentManager: FragmentManager, title: String)
    /**
     * Merges ActivityView and LoadingView and adds no members of its own.
     */
    interface WorkOrderDetailCombinedView: ActivityView, LoadingView
}
