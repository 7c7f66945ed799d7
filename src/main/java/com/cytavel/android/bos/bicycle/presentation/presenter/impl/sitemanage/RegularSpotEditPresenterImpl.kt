/*
 * Presenter for one regular parking spot, backing a detail screen through its callbacks.
 * showLocationSite loads the spot from the server and fills the view; clearSiteLocation opens the
 * site manage screen; onActivityResult feeds the chosen location back through showSiteLocation.
 * showLocationDetail submits the edit, and refreshSiteLocation confirms and then revokes the spot.
 * All of these share siteItem, which fillView or showSiteLocation must set before a submit or
 * revoke can use it.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toPosLatLngList
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularSpotInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotDeleteRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularSpotInfoEditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RegularSpotService
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.awaitWithHandler

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The presenter implements the SiteLocationView callbacks itself and drives the narrower detail
 * view it receives.
 */
class RegularSpotEditPresenterImpl(context: Context, mView: SiteLocationView.SiteLocationDetailView, lifecycle: LifecycleOwner) : AbsLifeMustLoginPresenter(context, mView, lifecycle), SiteLocationView {

    private val view = mView

    private val service by lazy { ApiServiceProvider.createService(RegularSpotService::class.java) }

    /**
     * Read once on first use; it is an empty string when no city was stored, and showSiteLocation
     * copies it into the spot.
     */
    private val cityGuid by lazy { SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "") }

    private val userInfo by lazy { BicycleApp.component().userDBAccessor.userInfo }
    /**
     * The spot being edited. It is null until a load succeeds or a location is picked, and both
     * the submit and the revoke read it.
     */
    private var siteItem: SiteItem? = null

    private fun fillView(siteItem: SiteItem, address: String) {
        // The server's copy replaces whatever item was stored before, so later requests use its
        // guid and area fields.
        this.siteItem = siteItem
        view.showLocationTitle(address)
        view.showLocationAddress(siteItem.description)
        view.showLocationRemark(siteItem.locationName)
        view.showLocationContact(siteItem.controlPersonName)
    }

    // Reverse-geocodes the point; the result has province, city and district stripped, or is empty
    private suspend fun resolveAddress(lat: Double, lng: Double): String {
        // The coroutine suspends until the listener fires once, so callers get the address inline
        // after the geocoder answers.
        return suspendCancellableCoroutine { continuation ->
            LocationManagerImpl.getInstance().reverseGeocode(context, LatLonPoint(lat, lng), object : RegeocodeListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?) {
                    if (result == null || result.regeocodeAddress == null) {
                        continuation.resume("")
                    } else {
                        val address = result.regeocodeAddress
                        if (!TextUtils.isEmpty(address.formatAddress)) {
                            val address1 = result.regeocodeAddress.formatAddress
                            // Each replace removes every occurrence. For example,
                            // "ProvinceCityDistrictRoad 1" becomes "Road 1". When city and
                            // province share a name, the first replace already removes both.
                            val cityDistrict = address1
                                    .replace(address.city, "")
                                    .replace(address.province, "")
                                    .replace(address.district, "")
                            continuation.resume(cityDistrict)
                        } else {
                           continuation.resume("")
                        }
                    }
                }
            })
        }
    }

    override fun clearSiteLocation() {
        siteItem?.let {
            // 1001 is the request code handled in onActivityResult
            SiteManageActivity.launchForSiteItem(context as Activity,
                    10,
                    3,
                    it.guid,
                    1001)
        }
    }

    /**
     * Applies a location picked on the site manage screen, either to the loaded spot or to a new
     * one marked as in use.
     */
    override fun showSiteLocation(lat: Double, lng: Double, areaId: String?, areaName: String?, list: List<LatLng>, listExpand: List<PosLatLng>) {
        if (siteItem == null) {
            siteItem = SiteItem()
            siteItem?.isUseStatus = true
        }
        siteItem?.apply {
            this.lat = lat
            this.lng = lng
            multiPorint = toPosLatLngList(list)
            // The shape type is always 1 here, and the edit request sends 1 as well.
            shapeType = 1
            normParkingAreaGuid = areaId
            normParkingAreaName = areaName
            cityGuid = this@RegularSpotEditPresenterImpl.cityGuid
            canParkingArea = listExpand
        }

        // The fields above are set before this coroutine starts, so a submit does not wait for the
        // geocode. Only the title and contact lines wait for it.
        mCoroutineSupport.launch {
            val address = resolveAddress(lat, lng)
            view.showLocationTitle(address)
            // The contact shown is the logged-in user, who also becomes the control person when
            // the edit is submitted.
            view.showLocationContact(userInfo.userName)
        }
    }

    override fun showLocationSite(e: SiteItem?) {
        if (e == null) {
            return
        }
        // Loading is hidden again on both the failure path and the success path below.
        view.showLoading()

        mCoroutineSupport.launch {
            val request = GetRegularSpotInfoRequest()
            request.guid = e.guid
            val response = service.loadSiteItem(request).awaitWithHandler(this@RegularSpotEditPresenterImpl)
            if (!response.isSuccess) {
                view.showError(response.msg)
                view.hideLoading()
                return@launch
            }
            // A stored address is used as is, even when it is empty. Geocoding runs only when the
            // address is null, and it uses the coordinates of the passed item rather than those in
            // the response.
            val address = e.address ?: resolveAddress(e.lat, e.lng)
            fillView(response.data, address)
            view.hideLoading()
        }
    }

    override fun showLocationDetail(address: String, storageName: String, remark: String) {
        view.showLoading(false, false)
        mCoroutineSupport.launch {
            // Most fields come from siteItem, so this needs a prior successful load or pick. The
            // control person is always the current user, whatever the item held before.
            val request = RegularSpotInfoEditRequest().apply {
                this.cityGuid = siteItem!!.cityGuid
                this.canParkAreaName = storageName
                this.realCanParkingArea = siteItem!!.multiPorint
                this.canParkingArea = siteItem!!.canParkingArea
                this.normParkAreaGuid = siteItem!!.normParkingAreaGuid
                this.normParkAreaName = siteItem!!.normParkingAreaName
                this.guid = siteItem!!.guid
                this.shapeType = 1
                this.controlPersonId = userInfo.guid
                this.controlPersonName = userInfo.userName
            }
            val response = service.editRegularSpot(request).awaitWithHandler(this@RegularSpotEditPresenterImpl)
            // On success the screen closes after the message. On failure nothing is shown here
            // beyond what awaitWithHandler does, and loading is hidden either way.
            if (response.isSuccess) {
                view.showMessage(getString(R.string.msg_submit_qualified_success))
                view.finish()
            }
            view.hideLoading()
        }
    }

    /**
     * Does nothing when no spot is loaded or picked, so the confirm dialog can call it without a
     * check.
     */
    private fun revokeRegularSpot() {
        if (siteItem == null) {
            return
        }
        view.showLoading(false, false)
        mCoroutineSupport.launch {
            val request = RegularSpotDeleteRequest().apply {
                // The delete request identifies the city by cityCode, whereas the edit request
                // sends cityGuid.
                cityCode = siteItem!!.cityCode
                guid = siteItem!!.guid
                normParkingAreaGuid = siteItem!!.normParkingAreaGuid
            }
            val response = ApiServiceProvider.createService(RegularSpotService::class.java)
                    .revokeRegularSpot(request).awaitWithHandler(this@RegularSpotEditPresenterImpl)
            if (response.isSuccess) {
                view.showMessage(getString(R.string.msg_submit_qualified_success))
                view.finish()
            }
            view.hideLoading()
        }
    }

    /**
     * Asks the user to confirm first. Only the confirm callback revokes, and cancel has no
     * callback.
     */
    override fun refreshSiteLocation() {
        view.showAlert(null,
                null,
                getString(R.string.business_bicycle_regular_part_spot_edit_revoke_msg),
                getString(R.string.confirm),
                getString(R.string.cancel),
                object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        revokeRegularSpot()
                    }
                },
                null)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // The base class sees every result first. Only code 1001, from clearSiteLocation, is
        // handled here.
        super.onActivityResult(data, requestCode, resultCode)
        if (requestCode == 1001) {
            data?.let {
                // Missing coordinates default to 0.0, which is passed on as a real location.
                val lat = it.getDoubleExtra("lat", 0.0)
                val lng = it.getDoubleExtra("lng", 0.0)

                val multiPoint = it.getParcelableArrayListExtra<LatLng>("points")
                val canParkPoint = it.getParcelableArrayListExtra<PosLatLng>("points_expand")
                val safeAreaId = it.getStringExtra("safeareaid")
                val safeAreaName = it.getStringExtra("safeareaname")
                showSiteLocation(lat, lng, safeAreaId, safeAreaName, multiPoint, canParkPoint)
            }
        }
    }

    companion object
}
