/*
 * Defines the contract for a paged list of map bikes. The view asks the presenter to refresh, load
 * more, clear the list or locate a bike. The presenter answers through the ListView callbacks with
 * the new list, a flag for the empty state, a signal that loading has finished, and text for the
 * bottom of the list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface ListPresenter : PresenterLifecycle {
    fun clearList()

    /**
     * The bike is nullable, so implementations must decide what to do when no bike is given.
     */
    fun locateBike(mapPointBike: MapPointBike?)

    fun loadMore()

    fun refresh()

    interface ListView : ActivityView, ErrorView, ProgressView, MessageView {
        // The list is nullable, so at this interface a null argument is a separate case from an
        // empty list.
        fun onDataListRefresh(bikes: List<MapPointBike>?)

        fun onListEmptyStateChange(empty: Boolean)

        fun onLoadFinish()

        fun setBottomText(stringExtra: String)
    }
}
