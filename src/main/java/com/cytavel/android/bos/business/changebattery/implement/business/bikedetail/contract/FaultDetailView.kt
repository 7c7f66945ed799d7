/*
 * Defines the fault detail contract. The outer interface, bound to the presenter lifecycle, shows
 * or hides the faults, selects one by index, refreshes and clears them. The nested FaultListView
 * renders them, with separate calls to replace or append a nullable list, to clear it and to show
 * an empty state, plus loading and refreshing flags.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface FaultDetailView : PresenterLifecycle {

    interface FaultListView : ActivityView, ErrorView, LoadingView, ProgressView, MessageView {

        fun clearFaults()

        fun setLoading(loading: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun showFaults(faults: List<FaultItem>?)

        fun appendFaults(faults: List<FaultItem>?)

        fun showEmpty()
    }

    fun setFaultsVisible(visible: Boolean)

    fun selectFault(index: Int)

    fun refreshFaults()

    fun clearFaults()

    companion object
}
