/*
 * Declares a bike-recovery contract. The outer interface starts a recovery by type and bike
 * number. The nested callback receives a nullable, mutable list of recoverable bikes with the
 * activity, error, loading-state and message contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.RecoverBike
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface RecoverBikeView : ActivityResultHandler {

    /**
     * Takes type before bikeNo, the reverse of reassignBike in AutoReassignView. Both are Strings,
     * so a swapped call still compiles.
     */
    fun recoverBike(type: String, bikeNo: String)

    interface RecoverBikeListCallback : ActivityView, ErrorView, LoadingStateView, MessageView {

        fun showRecoverBikes(bikes: MutableList<RecoverBike>?)
    }
}
