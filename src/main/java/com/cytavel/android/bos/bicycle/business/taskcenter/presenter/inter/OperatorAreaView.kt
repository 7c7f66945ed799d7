/*
 * Declares an operator-area contract on top of PresenterLifecycleCallbacks. It refreshes and shows
 * an area name, and a nested callback receives the area list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface OperatorAreaView : PresenterLifecycleCallbacks {

    fun refresh()

    fun showAreaName(name: String)

    interface OperatorAreaListCallback : ActivityView, LoadingView {

        // The list is nullable, so null and empty must both be handled.
        fun showOperatorAreas(areas: List<OperatorAreaItem>?)
    }

}
