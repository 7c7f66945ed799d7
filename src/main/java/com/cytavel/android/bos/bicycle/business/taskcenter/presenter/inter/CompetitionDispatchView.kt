/*
 * Declares a dispatch screen contract. The outer interface sets title, hint and error text, and
 * the nested callback shows dispatch items and failed items as separate lists.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.TaskCompetitionDispatchBikeItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView

interface CompetitionDispatchView : ActivityResultHandler {

    fun showDispatchTitle(title: String)

    fun showDispatchHint(hint: String)

    fun showDispatchError(message: String)

    /**
     * Uses the component-package ActivityView and LoadingView and is a LifecycleOwner, so
     * lifecycle-aware observers can be attached to whatever implements it.
     */
    interface CompetitionDispatchCallback : android.arch.lifecycle.LifecycleOwner, ActivityView, LoadingView {

        // Both item lists here are nullable and mutable, so null must be handled apart from an
        // empty list.
        fun showDispatchItems(items: MutableList<TaskCompetitionDispatchBikeItem>?)

        fun showFailedDispatchItems(items: MutableList<TaskCompetitionDispatchBikeItem>?)
    }
}
