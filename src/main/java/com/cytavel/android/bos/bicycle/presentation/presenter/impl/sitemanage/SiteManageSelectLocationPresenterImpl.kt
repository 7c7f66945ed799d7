/*
 * Lets a user pick a map location and, depending on the screen's mode, either open a site-creation
 * screen directly or draw an area first and then open the matching creation screen. handleIntent
 * must run first: it reads the start coordinates, the audit flag and the mode that locate,
 * submitDrawing and the site fetch all branch on. onSafeAreasDrawn fetches the sites inside the
 * visible map bounds and hands them to refreshCover, which draws them as areas or markers. Screens
 * started for a result come back through onActivityResultData, which either recentres the map or
 * closes this screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteListRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter.SiteManageDrawSiteBasePresenter
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ActiveParkingSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.BluetoothPileEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.BluetoothSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.CityManagerStorageEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ConcentrateSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ForbidDispensesSiteActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.LaunchSiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RecycleBikeSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RegularSpotEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteEditActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.StackSpotsEditActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class SiteManageSelectLocationPresenterImpl : SiteManageDrawSiteBasePresenter {

    /**
     * Holds the most recent site-list request so the next fetch can cancel it first; it stays null
     * until the first fetch.
     */
    private var siteListCommand: Task? = null

    /**
     * Read from the "fromAudit" intent extra; when true, a successful create closes this screen
     * with RESULT_OK instead of recentring the map.
     */
    private var fromAudit = false

    constructor(
        context: Context,
        mapManager: MapController,
        view: SiteLocationPresenter.SiteLocationView
    ) : super(context, mapManager, view) {
        // The matching AppMethodBeat i/o calls bracket each method for Matrix tracing, so every
        // early return below calls o before leaving.
        AppMethodBeat.i(100050)
        AppMethodBeat.o(100050)
    }

    /**
     * Hides the loading state, stores the sites as siteList, refreshes the view and reports the
     * site count as the index, then draws each site on the map.
     */
    private fun refreshCover(responseList: List<SiteItem>) {
        AppMethodBeat.i(100046)
        view.hideLoading()
        siteList = responseList
        view.refresh()
        view.setIndex(responseList.size)
        val mode = mode
        // Modes 2 and 10 show existing sites as filled areas in the same blue, with stroke width
        // 5, so new drawings can be placed among them; every other mode shows one marker per site.
        if (mode == 2 || mode == 10) {
            for (item in responseList) {
                if (item.shapeType == 1) {
                    // The overlay key joins the site guid and cityGuid with an underscore, e.g.
                    // guid "a" in city "c" gives "a_c".
                    drawPolygon(
                        R.color.color_550080FF, R.color.bicycle_standard_blue, 5,
                        item.guid + "_" + cityGuid, item.multiPorint
                    )
                } else {
                    // Any shapeType other than 1 is drawn as a circle built from the item itself.
                    drawCircleArea(item, R.color.color_550080FF, R.color.bicycle_standard_blue, 5)
                }
            }
        } else {
            if (!CollectionUtils.isEmpty(responseList)) {
                for (item in responseList) {
                    drawSiteMarker(item)
                }
            }
        }
        AppMethodBeat.o(100046)
    }

    override fun submitDrawing(sideNoLimit: Int) {
        AppMethodBeat.i(100048)
        // The camera centre becomes the new site's coordinates, and the drawn points are passed
        // along with it.
        val position = map.map.cameraPosition
        if (mode == 3) {
            // Only this path starts the create screen for a result, with request code 1004, so
            // that a create coming from an audit can end this screen as well.
            if (fromAudit) {
                LaunchSiteEditActivity.startCreateForResult(
                    context as Activity, position.target.latitude, position.target.longitude, points,
                    sideNoLimit, drawType, 1004
                )
            } else {
                LaunchSiteEditActivity.startCreate(
                    context, position.target.latitude, position.target.longitude, points,
                    sideNoLimit, drawType
                )
            }
        } else if (mode == 5) {
            CityManagerStorageEditActivity.startCreateModel(
                context, position.target.latitude, position.target.longitude, points,
                sideNoLimit, drawType
            )
        } else if (mode == 7) {
            // Modes 7 and 8 use request code 1003 and cast context to Activity, so the context
            // must be an Activity in these modes.
            StackSpotsEditActivity.startForCreate(context as Activity, position.target.latitude, position.target.longitude, points, sideNoLimit, drawType, 1003)
        } else if (mode == 8) {
            ForbidDispensesSiteActivity.startForCreate(context as Activity, position.target.latitude, position.target.longitude, points, sideNoLimit, drawType, 1003)
        } else if (mode == 9) {
            ConcentrateSpotEditActivity.startCreate(context, position.target.latitude, position.target.longitude, points, sideNoLimit, drawType)
        } else if (mode == 2) {
            BluetoothSiteEditActivity.startWithArea(context, position.target.latitude, position.target.longitude, points, sideNoLimit, drawType, safeAreaGuid)
        } else if (mode == 10) {
            // Mode 10 passes the safe area's guid and name and posPoints, and no sideNoLimit or
            // drawType.
            RegularSpotEditActivity.startCreate(context, position.target.latitude, position.target.longitude, safeAreaGuid, safeAreaName, points, posPoints)
        } else if (mode == 11) {
            RecycleBikeSpotEditActivity.startCreate(context, position.target.latitude, position.target.longitude, points, sideNoLimit, drawType)
        }

        // Drawing stops after any submit, even when the mode matches no branch and no screen
        // opened.
        stopDrawing()
        AppMethodBeat.o(100048)
    }

    override fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100049)
        super.onActivityResultData(requestCode, resultCode, data)
        // Cancelled or failed results are ignored once the base class has handled them.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(100049)
            return
        }
        // Code 1003 comes from modes 7 and 8. Outside an audit, the map moves to the returned
        // "lat"/"lng", which fall back to 0.0 when missing. In an audit, the screen closes with
        // RESULT_OK.
        if (requestCode == 1003 && data != null) {
            if (!fromAudit) {
                MapUtils.moveTo(data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("lng", 0.0), map.map)
            } else {
                view.setResult(Activity.RESULT_OK)
                view.finish()
            }
        } else if (requestCode == 1004) {
            view.setResult(Activity.RESULT_OK)
            view.finish()
        }
        AppMethodBeat.o(100049)
    }

    override fun handleIntent(intent: Intent?) {
        AppMethodBeat.i(100044)
        if (intent == null) {
            AppMethodBeat.o(100044)
            return
        }
        // The current device location is the fallback when the intent carries no "lat" or "lng".
        val locationManager = LocationManager.getInstance()
        val latLng = locationManager.getLatLng()
        val lat = intent.getDoubleExtra("lat", latLng.latitude)
        val lng = intent.getDoubleExtra("lng", latLng.longitude)
        fromAudit = intent.getBooleanExtra("fromAudit", false)
        // A missing extra gives -1, which matches no branch in locate or submitDrawing, so those
        // actions then do nothing.
        mode = intent.getIntExtra("selectLocationType", -1)
        view.moveTo(2, mode, LatLng(lat, lng))
        initScreeningFilter()

        AppMethodBeat.o(100044)
    }

    override fun locate() {
        AppMethodBeat.i(100047)
        val position = map.map.cameraPosition
        // These modes need an area. Mode 10 sets the view type from radius, and the others show
        // the draw-area popup; both then enter drawing mode.
        if (mode == 3 || mode == 5 || mode == 7
            || mode == 8 || mode == 2 || mode == 10
            || mode == 11 || mode == 9) {
            if (mode == 10) {
                view.setType(radius)
            } else {
                view.showDrawSiteAreaPop()
            }
            startDrawing()
        } else if (mode == 1) {
            SiteEditActivity.startCreate(context, position.target.latitude, position.target.longitude)
        } else if (mode == 4) {
            BluetoothPileEditActivity.startCreate(context, position.target.latitude, position.target.longitude)
        } else if (mode == 6) {
            ActiveParkingSiteEditActivity.startCreate(context, position.target.latitude, position.target.longitude)
        }
        AppMethodBeat.o(100047)
    }

    override fun onSafeAreasDrawn() {
        AppMethodBeat.i(100045)
        view.showLoading()
        // The old overlays are cleared before the new fetch, so refreshCover redraws from an empty
        // map.
        view.clear()
        // The previous request is cancelled so that only the newest one stays tracked in
        // siteListCommand.
        if (siteListCommand != null) {
            siteListCommand!!.cancel()
        }
        val userDBAccessor = BicycleAppComponent.getInstance().userDBAccessor
        // Users who hold the MaintSpotFeedbackAudit role get the showDeliveryBlack flag on the
        // request.
        val showAssignBack = UserRoleUtils.hasRole(userDBAccessor.getUserInfo(), BikeAuth.MaintSpotFeedbackAudit.code)
        val request = SiteListRequest()
        request.setCityGuid(cityGuid)
        // Mode 2 ignores the screening filter and always asks for the two fixed site types. Other
        // modes send the filter's sites only when that list is non-empty; otherwise the location
        // type is left unset.
        if (mode != 2) {
            if (!CollectionUtils.isEmpty(screeningFilter.sites)) {
                request.setLocationType(screeningFilter.sites)
            }
        } else {
            val codes = mutableListOf(
                ScreenSiteTypes.City_BlueTooth_Spots.code,
                ScreenSiteTypes.REGULAR_PART_SPOT.code
            )
            request.setLocationType(codes)
        }

        request.setShowDelete(false)
        // The bottom-left and top-right corners limit the query to the visible map bounds.
        request.setLeftBottom(leftBottomLatLng)
        request.setRightTop(rightTopLatLng)
        request.setShowDeliveryBlack(showAssignBack)
        siteListCommand = request.buildCmd(context, object : PresenterCallback<SiteListResponse>(this) {
            override fun onSuccess(response: SiteListResponse) {
                AppMethodBeat.i(100042)
                refreshCover(response.data)
                AppMethodBeat.o(100042)
            }
        })

        // The !! cannot fail here, because siteListCommand was assigned on the line above.
        siteListCommand!!.execute()
        AppMethodBeat.o(100045)
    }
}
