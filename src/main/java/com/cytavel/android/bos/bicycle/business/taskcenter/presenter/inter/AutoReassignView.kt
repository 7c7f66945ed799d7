/*
 * Declares the contract for reassigning a bike. The outer interface shows a bike number and a
 * reason, opens a reassign dialog and issues a reassign. The nested callback adds refreshing and
 * showing a recommendation on top of the shared error, lifecycle-error, loading and message
 * contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.AutoReassignRecommendationInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface AutoReassignView : ActivityResultHandler {

    fun showBikeNo(bikeNo: String)

    fun showReason(reason: String)

    /**
     * name may be null, so implementations must build the dialog without it; confirmVisible and
     * showNo are separate flags.
     */
    fun showReassignDialog(bikeNo: String, name: String?, confirmVisible: Boolean, showNo: Boolean)

    /**
     * The order is bikeNo then type. Both are Strings, so swapping them still compiles.
     */
    fun reassignBike(bikeNo: String, type: String, id: Int)

    interface AutoReassignCallback : ErrorView, LifecycleErrorView, LoadingStateView, MessageView {

        fun refresh()

        fun showRecommendation(cancelable: Boolean, info: AutoReassignRecommendationInfo)
    }
}
