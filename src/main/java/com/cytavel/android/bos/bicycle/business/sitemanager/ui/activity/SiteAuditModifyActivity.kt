/*
 * Hosts a map screen for one AuditSiteItem. A presenter does the map and drawing work, and this
 * activity supplies the views. start packs the modes and the item into the intent. init reads them
 * back, builds the presenter with the map, and forwards button taps, the map's screen bounds and
 * the drawing panel's events to it. The presenter calls back through the ParkAreaMapView methods
 * to show, query or hide that panel, while mapView receives the activity's lifecycle callbacks.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewStub

import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.ParkAreaMapPresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl.SiteAuditModifyPresenterImpl
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.view.SiteAuditDrawPopView
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_audit_modify.*

/**
 *  页面类已做埋点处理
 */
class SiteAuditModifyActivity : BasePlatformActivity(), ParkAreaMapPresenter.ParkAreaMapView {

    // With the default requestCode of -1 the screen starts plainly. Otherwise it starts for a
    // result, and context must be a FragmentActivity or the cast throws.
    companion object LAUNCHER {
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, auditMode: Int, modifyType: Int, item: AuditSiteItem, requestCode: Int = -1) {
            AppMethodBeat.i(97098)
            val intent = Intent(context, SiteAuditModifyActivity::class.java)
            intent.putExtra("modify_type_key", modifyType)
            intent.putExtra("modify_item_key", JacksonUtils.toJson(item))
            intent.putExtra("modify_audit_key", auditMode)
            if (requestCode != -1) (context as FragmentActivity).startActivityForResult(intent, requestCode)
            else context.startActivity(intent)
            AppMethodBeat.o(97098)
        }
    }

    private lateinit var mPresenter: ParkAreaMapPresenter
    // Null until showPopView first inflates the stub, so before that showTip does nothing and
    // isPopViewShowing returns false.
    private var drawPopView: SiteAuditDrawPopView? = null
    private var modifyType: Int = 0
    private var siteItem: AuditSiteItem? = null
    private var auditMode: Int = 0

    override fun getContentView(): Int = R.layout.business_bicycle_activity_audit_modify

    override fun init() {
        AppMethodBeat.i(97112)
        super.init()

        // Missing extras fall back to audit mode 0 and modify type 1. An absent or empty JSON
        // string leaves siteItem null, and the presenter receives it that way.
        auditMode = intent.getIntExtra("modify_audit_key", 0)
        modifyType = intent.getIntExtra("modify_type_key", 1)

        val json = intent.getStringExtra("modify_item_key")
        if (!json.isNullOrEmpty()) siteItem = JacksonUtils.fromJson(json, AuditSiteItem::class.java)

        mPresenter = SiteAuditModifyPresenterImpl(this, this, this, mapView.map, auditMode, modifyType, siteItem)

        // 返回按钮
        iv_back.setOnClickListener { closePage() }
        // Each map button only forwards to the single presenter method wired here, so what a
        // button does is decided solely by this mapping.
        iv_search.setOnClickListener { mPresenter.onPointAdded() }
        map_zoomIn.setOnClickListener { mPresenter.onMapLoaded() }
        ma_zoomOut.setOnClickListener { mPresenter.onMapClick2() }
        map_refresh.setOnClickListener { mPresenter.onPolygonEdit() }
        map_curPos.setOnClickListener { mPresenter.onZoomChanged() }

        // Posted so the map's size and screen position are read after layout. Example: a map at
        // screen (0, 200) sized 1080 by 1500 gives topLeft (0, 1700) and bottomRight (1080, 200).
        // The map is then centred on LocationManagerImpl's latLng.
        mapView.post {
            val locationArr = intArrayOf(0, 0)
            mapView.getLocationOnScreen(locationArr)
            val left = locationArr[0]
            val top = locationArr[1]
            val topLeft = Point(left, top + mapView.height)
            val bottomRight = Point(left + mapView.width, top)
            mPresenter.onBoundsChanged(topLeft, bottomRight)

            MapUtils.moveToPoint(LocationManagerImpl.getInstance().latLng, mapView.map)
        }
        AppMethodBeat.o(97112)
    }

    private fun closePage() {
        AppMethodBeat.i(97124)
        finish()
        AppMethodBeat.o(97124)
    }

    override fun showTip(level: Int) {
        AppMethodBeat.i(97116)
        // The presenter's level is stored as the panel's defaultCacheSize.
        drawPopView?.defaultCacheSize = level
        AppMethodBeat.o(97116)
    }

    override fun showPopView(visible: Boolean, callback: ((Boolean) -> Unit)?) {
        AppMethodBeat.i(97113)
        // A ViewStub inflates only once, so this null check makes later calls reuse the same
        // panel. The panel's range, delete-marker and draw-finish events are routed to the
        // presenter.
        if (drawPopView == null) {
            val root = findViewById<ViewStub>(R.id.draw_view_stub).inflate()
            drawPopView = root.findViewById<View>(R.id.draw_pop_view) as SiteAuditDrawPopView
            drawPopView?.let {
                it.setRangeChangeListener { level -> mPresenter.onModeChanged(level) }
                it.setDeleteSiteMarkerListener { mPresenter.onPointRemoved() }
                it.setDrawFinishListener { mPresenter.onAreaCleared() }

                // The adjust hint is set only for modify type 2 in audit mode 1.
                if (modifyType == 2 && auditMode == 1)
                    it.updateHint(getString(R.string.business_bicycle_audit_adjust_hint))
            }
        }
        drawPopView?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        // The callback receives the requested visibility on every call, including the first one
        // that inflates the panel.
        callback?.invoke(visible)
        AppMethodBeat.o(97113)
    }

    override fun isPopViewShowing(): Boolean {
        AppMethodBeat.i(97114)
        val result = drawPopView?.visibility == View.VISIBLE
        AppMethodBeat.o(97114)
        return result
    }

    override fun dismissPopView() {
        AppMethodBeat.i(97115)
        // Dismissing only takes focus from the range field and leaves the panel's visibility
        // unchanged.
        et_range.clearFocus()
        AppMethodBeat.o(97115)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(97117)
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
        AppMethodBeat.o(97117)
    }

    override fun onResume() {
        AppMethodBeat.i(97118)
        super.onResume()
        mapView.onResume()
        AppMethodBeat.o(97118)
    }


    override fun onPause() {
        AppMethodBeat.i(97119)
        super.onPause()
        mapView.onPause()
        AppMethodBeat.o(97119)
    }

    override fun onDestroy() {
        AppMethodBeat.i(97120)
        super.onDestroy()
        mapView.onDestroy()
        AppMethodBeat.o(97120)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AppMethodBeat.i(97121)
        super.onSaveInstanceState(outState)
        // Writing the map's state into the same bundle lets mapView.onCreate get it back when the
        // activity is recreated.
        mapView.onSaveInstanceState(outState)
        AppMethodBeat.o(97121)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(97122)
        super.onLowMemory()
        mapView.onLowMemory()
        AppMethodBeat.o(97122)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97123)
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97123)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Unlike the other overrides, this one has no enter and exit pair; the focus change is
        // reported through AppMethodBeat.at instead.
        AppMethodBeat.at(this, hasFocus)
    }
}
