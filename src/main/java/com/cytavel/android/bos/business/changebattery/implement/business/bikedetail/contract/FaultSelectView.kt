/*
 * Defines the contract for picking faults. The outer interface toggles whether selection is
 * allowed, clears it and submits it. The nested FaultSelectListView, built on the platform error,
 * loading, progress and message views, sets loading and refreshing flags, clears, replaces or
 * appends nullable fault lists, and shows tips.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface FaultSelectView {

    interface FaultSelectListView : ErrorView, LoadingView, ProgressView, MessageView {

        fun setLoading(loading: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun clearList()

        fun showFaults(faults: List<FaultItem>?)

        fun appendFaults(faults: List<FaultItem>?)

        fun showTip(msg: String)
    }

    fun setSelectable(selectable: Boolean)

    fun clearSelection()

    fun submitSelection()
}
