/*
 * Declares a delivery screen contract. The outer interface shows a bike number on top of
 * activity-result handling. The nested callback gets the delivery result together with the
 * activity, error, loading-state and message contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeListResult
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface DeliveryBikeView : ActivityResultHandler {

    fun showBikeNo(bikeNo: String)

    interface DeliveryBikeListCallback : ActivityView, ErrorView, LoadingStateView, MessageView {

        // The whole result is nullable, so an implementation must cope with receiving no result at
        // all, not just an empty one.
        fun showDeliveryBikes(bikes: DeliveryBikeListResult?)
    }
}
