/*
 * Declares a marker contract on ActivityResultHandler whose outer side resets, clears, shows,
 * hides and zooms to markers, shows tips and map bounds. The nested view shows a title and
 * refreshes markers.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage

import android.graphics.Point
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface SiteMarkerView : ActivityResultHandler {

    interface SiteMarkerDetailView : ActivityView, LoadingStateView {

        fun showMarkerTitle(markerTitle: String)

        fun refreshMarkers()
    }

    /**
     * Bounds arrive as android.graphics.Point values, with the southwest corner first and the
     * northeast corner second.
     */
    fun showMapBounds(southwest: Point, northeast: Point)

    fun resetMarkers()

    fun clearMarkers()

    fun showMarkers()

    fun hideMarkers()

    fun zoomToMarkers()

    fun showMarkerTips()
}
