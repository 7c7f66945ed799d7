/*
 * Contract for the mark-site map screen. The outer interface shows entry types with a type value,
 * a site count and a nullable type list, and fits the map to two Point corners. It also loads,
 * refreshes and clears site markers, opens the search panel, and starts or stops locating. The
 * nested callback adds dialog, error, progress and message views. It receives start and stop
 * signals for the refresh animation, a site overview to show (possibly null) and a hide request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import android.graphics.Point
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MarkSiteMapView : PresenterLifecycle {
    fun initView()
    fun showEntryTypes(
        type: Int,
        markSiteCount: Int,
        types: List<BikeMarkEntryTypeBean>?
    )
    fun moveMapToBounds(northeast: Point, southwest: Point)
    fun loadMarkSites()
    fun refreshMarkers()
    fun clearMarkers()
    fun showSearchPanel()
    fun startLocating()
    fun stopLocating()

    interface MarkSiteMapCallback : ActivityView, DialogView, ErrorView,
        ProgressView, MessageView {
        fun onStartRefreshAnim()
        fun onStopRefreshAnim()
        fun onMarkSiteInfoViewShow(markSiteMapInfo: MarkSiteItemMapOverview?)
        fun onMarkSiteInfoViewHide()

    }
}
