/*
 * Runs a map screen for one of two audit types, in which the presenter shows or hides two pop-up
 * panels through the ParkAreaPopView callbacks. init must run first, because it creates the
 * presenter that every callback and click listener uses. The panels are inflated lazily from
 * ViewStubs the first time they are asked for, and they get their hints and listeners at that
 * point. The activity forwards its lifecycle events to mapView. Callers start the screen through
 * the companion's start.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewStub

import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.ParkAreaPopPresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.ParkAreaPopPresenter.ParkAreaPopView
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl.SiteAuditPresenterImpl
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.view.SiteAuditOptionPopView
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.view.SiteAuditUnFitPopView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapUtils
import kotlinx.android.synthetic.main.business_bicycle_activity_audit.*

// auditType 1 is the site audit, 2 the regular-park audit
class SiteAuditActivity : BasePlatformBackActivity(), ParkAreaPopView {

    // Assigned in init; any callback or listener that fires before init would throw
    // UninitializedPropertyAccessException.
    private lateinit var mPresenter: ParkAreaPopPresenter

    // Read from the "auditType" extra. A missing extra leaves 0, which matches no when branch, so
    // no title and no panel hints are set.
    private var auditType = 0
    // Stays null until its first show call, because a ViewStub can be inflated only once.
    private var optionPopView: SiteAuditOptionPopView? = null
    private var unFitPopView: SiteAuditUnFitPopView? = null

    // When pLastUnFit is true, the presenter is notified and the panel is shown. When it is false,
    // the panel is still inflated on the first call but hidden. Either way, completion receives
    // the same flag unchanged.
    override fun showUnfitPopView(pLastUnFit: Boolean, completion: ((Boolean) -> Unit)?) {
        if (pLastUnFit) {
            mPresenter.onPointAdded()
        }
        if (unFitPopView == null) {
            val unFitViewStub = findViewById<ViewStub>(R.id.unfit_view_stub)
            unFitPopView = unFitViewStub.inflate().findViewById(R.id.unfit_pop_view) as SiteAuditUnFitPopView
            unFitPopView?.apply {
                setSubmitListener {
                    // A null or empty submission only shows the hint for the current audit type
                    // and never reaches the presenter.
                    if (it.isNullOrEmpty()) {
                        when (auditType) {
                            2 -> showMessage(getString(R.string.business_bicycle_audit_regular_park_unfit_empty_hint))
                            1 -> showMessage(getString(R.string.business_bicycle_audit_unfit_empty_hint))
                        }
                    } else {
                        mPresenter.onTitleChanged(it)
                    }
                }
                when (auditType) {
                    2 -> {
                        setHint(getString(R.string.business_bicycle_audit_unfit_regular_park_hint))
                    }
                    1 -> {
                        setHint(getString(R.string.business_bicycle_audit_unfit_hint))
                    }
                }
            }
        }
        // The null-safe call matters only before inflation, and by this point the block above has
        // already inflated the panel.
        unFitPopView?.visibility = if (pLastUnFit) View.VISIBLE else View.GONE
        completion?.invoke(pLastUnFit)
    }

    override fun isUnfitPopShowing(): Boolean {
        // Returns false before the first inflation, because comparing a null visibility with
        // VISIBLE is false.
        return unFitPopView?.visibility == View.VISIBLE
    }

    // Works the same way as showUnfitPopView, but for the option panel, whose three buttons each
    // forward to a presenter method.
    override fun showOptionPopView(pLastUnFit: Boolean, completion: ((Boolean) -> Unit)?) {
        if (pLastUnFit) {
            mPresenter.onPointAdded()
        }
        if (optionPopView == null) {
            val optionViewStub = findViewById<ViewStub>(R.id.option_view_stub)
            optionPopView = optionViewStub.inflate().findViewById(R.id.option_pop_view) as SiteAuditOptionPopView
            optionPopView?.also {
                it.setClickFitListener { mPresenter.onPopPointRemoved() }
                it.setClickNoFitListener { mPresenter.onPopAreaCleared() }
                it.setClickAdjustListener { mPresenter.onPopReset() }
                when (auditType) {
                    1 -> {
                        it.setHint(getString(R.string.business_bicycle_audit_option_pop_hint))
                    }
                    2 -> {
                        it.setHint(getString(R.string.business_bicycle_audit_option_regular_park_hint))
                    }
                }
            }
        }
        optionPopView?.visibility = if (pLastUnFit) View.VISIBLE else View.GONE
        completion?.invoke(pLastUnFit)
    }

    override fun isOptionPopShowing(): Boolean {
        return optionPopView?.visibility == View.VISIBLE
    }

    override fun dismissPopViews() {
        et_editor.setText(null)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_audit
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        super.init()
        // The key must match the one written in start.
        auditType = intent.getIntExtra("auditType", 0)
        // Must come before the listeners and the posted block below, since each of them calls
        // mPresenter.
        mPresenter = SiteAuditPresenterImpl(this, auditType, this, this, mapView.map)
        when (auditType) {
            2 -> {
                setTitle(getString(R.string.business_bicycle_audit_regular_park_title))
            }
            1 -> {
                setTitle(getString(R.string.business_bicycle_audit_title))
            }
        }

        map_zoomIn.setOnClickListener {
            mPresenter.onMapLoaded()
        }
        ma_zoomOut.setOnClickListener {
            mPresenter.onPopMapClick()
        }
        map_refresh.setOnClickListener {
            mPresenter.onPopEdit()
        }
        map_curPos.setOnClickListener {
            mPresenter.onPopZoomChanged()
        }
        // Posted so it runs after layout, when the map's width and height are measured rather than
        // zero. Example: a 1080x1600 map gives leftTop (0, 1600) and rightBottom (1080, 0), in the
        // map view's own pixels.
        mapView.post {
            val leftTop = Point(0, mapView.height)
            val rightBottom = Point(mapView.width, 0)
            mPresenter.onBoundsChanged(leftTop, rightBottom)
            // Runs only after onBoundsChanged, so the presenter already has the screen corners
            // when the map moves to the current location.
            MapUtils.moveToPoint(LocationManagerImpl.getInstance().latLng, mapView.map)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lifecycle override calls super first and then forwards the same event to mapView.
        mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes data first and the two codes after, an order that differs from this override's
        // own parameter order.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, auditType: Int, requestCode: Int = -1) {
            val intent = Intent(context, SiteAuditActivity::class.java)
            intent.putExtra("auditType", auditType)
            if (requestCode != -1) {
                (context as FragmentActivity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
