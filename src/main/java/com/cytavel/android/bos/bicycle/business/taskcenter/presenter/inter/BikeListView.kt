/*
 * Pairs an outer contract that adds only activity-result handling with a nested callback. The
 * callback receives a non-null bike list and brings in the activity and loading-state contracts.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface BikeListView : ActivityResultHandler {

    interface BikeListCallback : ActivityView, LoadingStateView {

        fun showBikes(bikes: List<BikeInfo>)
    }
}
