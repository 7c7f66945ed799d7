/*
 * Shows a map of feedback spots for auditing, with a presenter that owns the markers and this
 * activity as its view. The map controller is made in init and passed to the presenter, which then
 * gets the map's pixel bounds once the map is laid out. showMarkerTitle opens a popup with the
 * spot's details, and any audit result from that popup hides it and resets and clears the markers.
 * Each activity lifecycle callback is passed on to the map view, and location handling is paused
 * and resumed with the activity.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewStub

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.FeedbackSpotAuditPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMarkerView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMarkerView.SiteMarkerDetailView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.site.AbandonDispensesPointInfoView
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_feedback_spot_audit.*

class FeedbackSpotAuditActivity : BaseBackActivity(), SiteMarkerDetailView {

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedbackSpotAuditActivity::class.java))
        }
    }

    private lateinit var mPresenter: SiteMarkerView

    private lateinit var spotPopView: AbandonDispensesPointInfoView
    private lateinit var mMapManager: MapController

    // The fit, unfit and remove outcomes are handled the same way: hide the popup and reset
    // markers, then clear them through the presenter.
    private val feedbackCallback = object : AbandonDispensesPointInfoView.FeedbackCallback {
        override fun onFit() {
            refreshMarkers()
            mPresenter.clearMarkers()
        }

        override fun onRemove() {
            refreshMarkers()
            mPresenter.clearMarkers()
        }

        override fun onUnFit() {
            refreshMarkers()
            mPresenter.clearMarkers()
        }
    }

    // This does nothing until the popup has been inflated, so resetMarkers is not called before
    // the first showMarkerTitle.
    override fun refreshMarkers() {
        if (this::spotPopView.isInitialized) {
            spotPopView.visibility = View.GONE
            mPresenter.resetMarkers()
        }
    }

    override fun showMarkerTitle(spotGuid: String) {
        // A ViewStub can only be inflated once, so the popup is built and wired on the first call
        // only. Later calls just show it again.
        if (!this::spotPopView.isInitialized) {
            val viewStub = findViewById<ViewStub>(R.id.view_stub_audit_spot_pop)
            val inflate = viewStub.inflate()
            spotPopView = inflate.findViewById(R.id.point_info)
            spotPopView.setErrorMessageView(this)
            spotPopView.setLoadingView(this)
            spotPopView.setAlertMessageView(this)
            spotPopView.setMessageView(this)
            spotPopView.setFeedbackCallback(feedbackCallback)

        } else {
            spotPopView.visibility = View.VISIBLE
        }
        // Both paths load the details for the given spot into the popup.
        spotPopView.getAbandonPointInfo(spotGuid)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_feedback_spot_audit
    }

    override fun init() {
        super.init()
        // The controller must exist before the presenter, which is built with it.
        mMapManager = MapController(this, map_view.map, true)
        mPresenter = FeedbackSpotAuditPresenterImpl(this, this, mMapManager)

        // Once laid out, pass the map's bottom-left and top-right corners, in its own pixels, to the presenter
        map_view.post(object : Runnable {
            override fun run() {
                // Example: a 1080x1500 map gives bottom-left (0, 1500) and top-right (1080, 0).
                mPresenter.showMapBounds(Point(0, map_view.height), Point(map_view.width, 0))
            }
        })

        map_refresh_flt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.showMarkerTips()
            }

        })

        map_cur_pos.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.zoomToMarkers()
            }

        })
        // The plus and minus buttons show and hide markers through the presenter rather than
        // changing the map zoom.
        map_plus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.showMarkers()
            }

        })
        map_minus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.hideMarkers()
            }

        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each focus change to Matrix method tracing.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the popup so it can handle results for requests it started.
        spotPopView.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view is given the saved state here, and the callbacks below give it each later
        // lifecycle step.
        map_view.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
        // Location updates stop while paused, and onResume turns the location style back on.
        mMapManager.stopLocationHelper()
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
        mMapManager.enableLocationStyle()
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
        // The map view is destroyed first, then the controller that wraps its map.
        mMapManager.destroy()
    }
}
