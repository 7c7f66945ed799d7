/*
 * Pairs a lifecycle-aware presenter contract that queries park records by parking guid with a
 * listener view that receives the result. The listener also takes activity, error and progress
 * roles from its parent interfaces.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.ParkPointHistoryBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface HistoryView : PresenterLifecycle {
    interface HistoryListener : ActivityView, ErrorView, ProgressView {
        /**
         * The list is nullable, so implementations must handle a null result as well as an empty
         * one.
         */
        fun onHistoryDataRefresh(detail: List<ParkPointHistoryBean>?)
    }

    fun queryParkRecords(parkingGuid: String?)
}
