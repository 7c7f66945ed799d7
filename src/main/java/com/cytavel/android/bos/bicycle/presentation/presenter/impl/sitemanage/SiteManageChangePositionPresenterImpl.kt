/*
 * Lets the user pick a new position for a site, or draw its area, on the map, and returns the
 * result to the calling screen. `handleIntent` reads the start point, the mode and the guid of the
 * site being moved, then moves the view there. `locate` either starts drawing for the drawing
 * modes or returns the camera centre at once. `submitDrawing` returns the centre together with the
 * drawn shape. In modes 2 and 10, `onSafeAreasDrawn` fetches the nearby sites in the visible
 * bounds, and `refreshCover` draws their areas.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteListRequest
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter.SiteManageDrawSiteBasePresenter
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController

class SiteManageChangePositionPresenterImpl(
    context: Context,
    mapManager: MapController,
    view: SiteLocationPresenter.SiteLocationView
) : SiteManageDrawSiteBasePresenter(context, mapManager, view) {
    /**
     * Pending site-list request, kept so a newer query can cancel it before starting.
     */
    private var mSiteList: Task? = null
    /**
     * Intent extra naming the site being repositioned; stored in `spotGuid` so its own area is not
     * drawn among the neighbours.
     */
    private val siteItemGuidKey = "extra_site_item_guid"

    /**
     * Also gives the view the full list and its size, including the skipped site, so the count
     * covers every returned item.
     */
    private fun refreshCover(siteItems: List<SiteItem>) {
        view.hideLoading()
        siteList = siteItems
        view.refresh()
        view.setIndex(siteItems.size)
        for (siteItem in siteItems) {
            // Skips the site being moved so its old area does not overlap the one being drawn.
            if (TextUtils.equals(siteItem.guid, spotGuid)) continue
            // A positive radius means a circle; zero or negative falls back to the site's outline
            // points. Polygon keys are guid plus "_" plus `polygonAreaKey`.
            if (siteItem.radius > 0) {
                drawCircleArea(siteItem, R.color.color_550080FF, R.color.bicycle_standard_blue, 5)
            } else {
                drawPolygon(R.color.color_550080FF,
                        R.color.bicycle_standard_blue, 5,
                        siteItem.guid + "_" + polygonAreaKey,
                        siteItem.multiPorint)
            }
        }
    }

    /**
     * Returns the camera centre as the position. `radius` comes from the caller, while the shape
     * type, safe-area fields and both point lists come from the base presenter's state.
     */
    override fun submitDrawing(radius: Int) {
        val aMap = map.map
        val cameraPosition = aMap.cameraPosition
        val intent = Intent()
        intent.putExtra("lat", cameraPosition.target.latitude)
        intent.putExtra("lng", cameraPosition.target.longitude)
        intent.putExtra("drawType", drawType)

        intent.putExtra("radius", radius)
        intent.putExtra("safeareaid", safeAreaGuid)
        intent.putExtra("safeareaname", safeAreaName)
        intent.putParcelableArrayListExtra("points", points)
        intent.putParcelableArrayListExtra("points_expand", posPoints)
        view.setResult(RESULT_OK, intent)
        view.finish()
    }

    override fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val instance = LocationManager.getInstance()
        val initposition = instance.getLatLng()
        // When the extras are absent, the start point is the device location from
        // `LocationManager`.
        val latitude = intent.getDoubleExtra("lat", initposition.latitude)
        val longitude =
                intent.getDoubleExtra("lng", initposition.longitude)
        // Defaults to -1, which matches none of the drawing modes in `locate`, so that call
        // returns the centre straight away.
        mode = intent.getIntExtra("selectLocationType", -1)
        spotGuid = intent.getStringExtra(siteItemGuidKey)
        view.moveTo(3, mode, LatLng(latitude, longitude))
        initScreeningFilter()
    }

    override fun locate() {
        val aMap = map.map
        val cameraPosition = aMap.cameraPosition
        // Drawing modes: 10 passes `radius` to `setType`, and the others open the area-drawing
        // popup. Neither path finishes the screen here.
        if ((mode == 3) || (mode == 5) || (mode == 7) || (mode == 8) || (
                mode == 2) || (mode == 10) || (mode == 11) || (mode == 9)) {
            if (mode == 10) {
                view.setType(radius)
            } else {
                view.showDrawSiteAreaPop()
            }
            startDrawing()
            return
        }
        // Any other mode simply returns the chosen centre point.
        val intent = Intent()
        intent.putExtra("lat", cameraPosition.target.latitude)
        intent.putExtra("lng", cameraPosition.target.longitude)
        view.setResult(RESULT_OK, intent)
        view.finish()
    }

    /**
     * Only modes 2 and 10 load neighbouring sites; other modes do nothing here.
     */
    override fun onSafeAreasDrawn() {
        val mode = mode
        if (mode == 2 || mode == 10) {
            view.showLoading()
            view.clear()

            // Cancels the earlier request so a slow reply cannot redraw sites over a newer query.
            mSiteList?.cancel()

            val dbAccessor: UserSessionStore =
                    BicycleAppComponent.getInstance().userDBAccessor
            // Users with the spot-feedback-audit role also get the entries filtered by
            // `setShowDeliveryBlack`.
            val showDeliveryBlack = UserRoleUtils.hasRole(dbAccessor.getUserInfo(),
                    BikeAuth.MaintSpotFeedbackAudit.code)

            val request = SiteListRequest()
            request.setCityGuid(cityGuid)
            // Mode 2 always asks for two fixed location types. Mode 10 uses the screening filter's
            // site types, and an empty filter sets no type restriction.
            if (mode == 2) {
                val list: List<Int> =
                        mutableListOf(ScreenSiteTypes.City_BlueTooth_Spots.code,
                                ScreenSiteTypes.REGULAR_PART_SPOT.code)
                request.setLocationType(list)
            } else {
                if (!CollectionUtils.isEmpty(screeningFilter.sites)) {
                    val list = screeningFilter.sites
                    request.setLocationType(list)
                }
            }
            request.setShowDelete(false)
            request.setLeftBottom(leftBottomLatLng)
            request.setRightTop(rightTopLatLng)
            request.setShowDeliveryBlack(showDeliveryBlack)
            // Stored before `execute` so a later call can cancel the same task.
            mSiteList = request.buildCmd(context, object : PresenterCallback<SiteListResponse>(this) {
                override fun onSuccess(response: SiteListResponse) {
                    val siteItems: List<SiteItem> = response.data
                    refreshCover(siteItems)
                }
            })
            mSiteList!!.execute()
        }
    }
}
