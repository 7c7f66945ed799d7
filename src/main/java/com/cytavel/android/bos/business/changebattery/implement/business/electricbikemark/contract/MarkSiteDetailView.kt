/*
 * Splits the mark-site detail screen into an outer presenter contract and a nested callback. The
 * outer side takes the Activity and activity results, fits the map to two android.graphics.Point
 * corners, and loads the detail, bike count and site info. The callback gets the bike count as a
 * Long, start and stop signals for the refresh animation, and a site overview to show or hide,
 * which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MarkSiteDetailView : PresenterLifecycle {
    fun initView()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    fun attachActivity(activity: Activity)

    fun moveMapToBounds(northeast: Point, southwest: Point)
    fun loadDetail()
    fun refreshBikeCount()
    fun loadMarkSiteInfo()
    fun hideSiteInfo()
    /**
     * Pairs with stopRefreshing; the callback has the matching onStartRefreshAnim and
     * onStopRefreshAnim.
     */
    fun startRefreshing()
    fun stopRefreshing()

    interface MarkSiteDetailCallback : ActivityView, ErrorView,
        ProgressView, MessageView {
        fun onMarkBikeCountRefresh(count: Long)

        fun onStartRefreshAnim()
        fun onStopRefreshAnim()

        fun onMarkSiteInfoViewShow(markSiteMapInfo: MarkSiteItemMapOverview?)
        fun onMarkSiteInfoViewHide()
    }

    companion object
}
