/*
 * Runs a lock-replacement flow for scenic-area bicycles. The operator picks a city, then a scenic
 * spot, then supplies the old bike's number or frame number, then the new lock's code, and the
 * server checks each step before a final replace call. Codes arrive from scanner callbacks or from
 * input-screen results, and frame numbers are converted to bike numbers before joining the same
 * path. Mutable fields carry the selection, the stage flag and the collected numbers into
 * replaceLock, which also sends the current position and its reverse-geocoded address. All
 * requests run on one scope that onDestroy cancels.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.coroutine.CancellableScope
import com.cytavel.android.bos.bicycle.helper.BikeNoConverter
import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.CheckNewLockRequest
import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.CheckOldLockRequest
import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.ReplaceLockRequest
import com.cytavel.android.bos.bicycle.model.entity.CityInService
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputFrameNoActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.SelectItemActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity
import com.cytavel.android.bos.bicycle.service.api.LockChangeApi
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class ChangeCodeScenicScanPresenterImpl(context: Context, view: LockModeContract.LockModeView) :
    BaseScanQRCodePresenterImpl(context, view, true) {

    /**
     * Set only from the city picker result (request 1003); scanLock and checkOperator refuse to go
     * on while it is empty.
     */
    private var cityGuid: String? = null

    /**
     * Cleared whenever a new city is picked, so a spot chosen under an earlier city is not sent
     * with the new one.
     */
    private var scenicSpotGuid: String? = null

    private var cityName: String? = null

    private var scenicSpotName: String? = null

    /**
     * Bike number of the new lock, stored only after checkNewLock succeeds.
     */
    private var bikeNo: String? = null

    /**
     * Holds the last frame number that converted to a bike number, at either the old-lock or the
     * new-lock stage.
     */
    private var bikeFrameNo: String? = null

    private var oldBikeNo: String? = null

    /**
     * 1 when the code came from the scanner callbacks, 2 when it was typed on an input screen
     * (results 1001 and 1002).
     */
    private var fromType: Int? = null

    /**
     * False until the old lock passes checkOldLock. It chooses which check handleBikeNo runs and
     * which warning is restored. Nothing here sets it back to false.
     */
    private var newLockMode = false

    private val coroutine by lazy { CancellableScope() }

    private val service by lazy { ApiServiceProvider.createService(LockChangeApi::class.java) }

    /**
     * Puts the screen in its first stage: code entry visible, the prompt asks for the old bike or
     * frame number, and the subtitle and mode name ask for a city and a scenic spot.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        view.setCodeVisible(true)
        view.setLockModeEnabled(true)
        view.setHeader(null)
        view.setWarning(ResourceUtils.getString(R.string.please_scan_old_bike_or_frame_no))
        view.setSubtitle(ResourceUtils.getString(R.string.business_bicycle_select_city))
        view.setHintRes(getColor2(R.color.bicycle_standard_white))
        view.setModeName(ResourceUtils.getString(R.string.business_bicycle_select_scenic))
        view.setCountdown(getColor2(R.color.bicycle_standard_white))
    }

    /**
     * A scanned code is taken as a bike number, with source type 1.
     */
    override fun onCodeParsed(code: String?) {
        super.onCodeParsed(code)
        handleBikeNo(code, 1)
    }

    /**
     * Opens manual bike-number entry; the typed number returns through handleResult as request
     * 1001.
     */
    override fun selectLockMode() {
        super.selectLockMode()
        InputCodeActivity.start(context as Activity, 3, 1001)
    }

    /**
     * Pre-parsed scanner output is treated as a frame number, not a bike number.
     */
    override fun onPreParsed(code: String?) {
        super.onPreParsed(code)
        handleFrameNo(code, 1)
    }

    override fun onLockSelected() {
        super.onLockSelected()
        InputFrameNoActivity.start(context as Activity, 1002)
    }

    /**
     * The scenic list is requested with the chosen cityGuid as an extra, so a city must be picked
     * first.
     */
    override fun scanLock() {
        super.scanLock()
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getString(R.string.info_service_area_empty))
        } else {
            SelectItemActivity.startWithExtras(context as Activity, getString(R.string.title_select_scenic),
                getString(R.string.info_all_scenic), "", ACTION_CODE_SELECT_ITEM, 3, "cityGuid", cityGuid)
        }
    }

    // The old lock is verified first; after that the scanned code is treated as the new lock.
    private fun handleBikeNo(bikeNo: String?, type: Int?) {
        // Stops here without a selected city and scenic spot; checkOperator has already shown the
        // prompts.
        if (!checkOperator()) return
        if (newLockMode) {
            checkNewLock(bikeNo, type)
        } else {
            checkOldLock(bikeNo)
        }
    }

    /**
     * On success the code becomes the new bike number and replacement starts. On failure the
     * screen stays in the new-lock stage with its prompt restored, so another code can be scanned.
     */
    private fun checkNewLock(bikeNo: String?, type: Int?) {
        coroutine.launch {
            view.showLoading()
            val request = CheckNewLockRequest().also {
                it.cityGuid = cityGuid
                it.scenicSpotGuid = scenicSpotGuid
                it.bikeNo = bikeNo
            }
            val response = service.checkNewLock(request).await()
            view.hideLoading()
            if (response.isSuccess) {
                // Qualified because the parameter shadows the field of the same name.
                this@ChangeCodeScenicScanPresenterImpl.bikeNo = bikeNo
                fromType = type
                locateAndReplace()
            } else {
                view.showMessage(response.msg)
                view.setStatusVisible(false)
                view.setWarning(ResourceUtils.getString(R.string.scan_new_lock_code))
            }
        }
    }

    /**
     * On success the number becomes oldBikeNo. Code entry, lock-mode selection and pre-parsing are
     * turned off, the city and spot labels are cleared, and newLockMode flips, so the next code
     * goes to checkNewLock.
     */
    private fun checkOldLock(bikeNo: String?) {
        coroutine.launch {
            view.showLoading()
            val request = CheckOldLockRequest().also {
                it.cityGuid = cityGuid
                it.scenicSpotGuid = scenicSpotGuid
                it.bikeNo = bikeNo
            }
            val response = service.checkOldLock(request).await()
            view.hideLoading()
            if (response.isSuccess) {
                oldBikeNo = bikeNo
                view.setCodeVisible(false)
                view.setLockModeEnabled(false)
                setPreParseEnabled(false)
                view.setSubtitle(null)
                view.setModeName(null)
                newLockMode = true
                view.setStatusVisible(false)
                view.setWarning(ResourceUtils.getString(R.string.scan_new_lock_code))
            } else {
                view.showMessage(response.msg)
                view.setStatusVisible(false)
                view.setWarning(ResourceUtils.getString(R.string.please_scan_old_bike_or_frame_no))
            }
        }
    }

    /**
     * Shows loading, which replaceLock hides once the server answers. The position is read once
     * and reused for both the geocode query and the request, so the sent coordinates match the
     * address.
     */
    private fun locateAndReplace() {
        view.showLoading()
        val latLng = LocationManagerImpl.getInstance().latLng
        LocationManagerImpl.getInstance().reverseGeocode(context,
            LatLonPoint(latLng.latitude, latLng.longitude), object : RegeocodeListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult) {
                    val address = regeocodeResult.regeocodeAddress.formatAddress
                    replaceLock(latLng, address)
                }
            })
    }

    /**
     * Sends everything gathered across the steps. Success closes the screen. Failure keeps the
     * new-lock stage, so the operator can try a different new code.
     */
    private fun replaceLock(latLng: LatLng, address: String?) {
        coroutine.launch {
            val request = ReplaceLockRequest().also {
                it.cityGuid = cityGuid
                it.cityName = cityName
                it.scenicSpotGuid = scenicSpotGuid
                it.scenicSpotName = scenicSpotName
                it.bikeNo = bikeNo
                it.oldBikeNo = oldBikeNo
                it.bikeFrameNo = bikeFrameNo
                it.fromType = fromType
                it.lat = latLng.latitude
                it.lng = latLng.longitude
                it.address = address
            }
            val response = service.replaceLock(request).await()
            view.hideLoading()
            if (response.isSuccess) {
                view.showMessage(ResourceUtils.getString(R.string.business_bicycle_change_success))
                view.finish()
            } else {
                view.showMessage(response.msg)
                view.setStatusVisible(false)
                view.setWarning(ResourceUtils.getString(R.string.scan_new_lock_code))
            }
        }
    }

    /**
     * Opens the city picker; its answer returns as request 1003.
     */
    override fun onFinish() {
        super.onFinish()
        CitySelectActivity.launch(context as Activity, false, true, false, 1003)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored, whichever screen it came from.
        if (resultCode != Activity.RESULT_OK) return
        // A typed bike number follows the scanned path but with source type 2.
        if (requestCode == 1001 && data != null) {
            val bikeNo = data.getStringExtra("bikeNo")
            handleBikeNo(bikeNo, 2)
        }
        // A typed frame number is converted like a pre-parsed one, with source type 2.
        if (requestCode == 1002 && data != null) {
            val frameNo = data.getStringExtra("frame_no")
            handleFrameNo(frameNo, 2)
        }

        // A city choice stores its guid and name and shows the name. It then clears the scenic
        // spot and resets its label, so the operator must pick a spot again.
        if (requestCode == 1003 && CitySelectActivity.isSelectOk(resultCode) && data != null) {
            val selectedCity = data.getStringExtra("selectedCity")
            if (!TextUtils.isEmpty(selectedCity)) {
                val cityInService = JacksonUtils.fromJson(selectedCity, CityInService::class.java)
                if (cityInService != null) {
                    cityGuid = cityInService.cityGuid
                    cityName = cityInService.name
                    view.setSubtitle(ResourceUtils.getString(R.string.business_bicycle_select_city_name, cityInService.name))
                    scenicSpotGuid = null
                    view.setModeName(ResourceUtils.getString(R.string.business_bicycle_select_scenic))
                }
            }
        }

        // The picked scenic item replaces the spot guid and name; a result that fails to parse
        // leaves them unchanged.
        if (requestCode == ACTION_CODE_SELECT_ITEM && data != null) {
            val itemJson = data.getStringExtra("selectItem")
            val scenicItem = JacksonUtils.fromJson(itemJson, ScenicItem::class.java)
            if (scenicItem != null) {
                scenicSpotGuid = scenicItem.id
                scenicSpotName = scenicItem.name
                view.setModeName(ResourceUtils.getString(R.string.business_bicycle_select_scenic_name, scenicItem.name))
            }
        }
    }

    /**
     * A null code is ignored silently. On a match, the frame number is kept and the found bike
     * number goes through handleBikeNo with the same type. An empty match or a converter error
     * only shows a message.
     */
    private fun handleFrameNo(code: String?, type: Int?) {
        if (!checkOperator()) return
        if (code != null) {
            BikeNoConverter.convertBikeNo(code, object : BikeNoConverter.ConvertCallback {
                override fun onBikeNoFound(bikeNo: String?, message: String?) {
                    if (!TextUtils.isEmpty(bikeNo)) {
                        bikeFrameNo = code
                        handleBikeNo(bikeNo, type)
                    } else {
                        view.showMessage(ResourceUtils.getString(R.string.business_bicycle_frameNo_no_bikeNo))
                    }
                }

                override fun onError(code: Int, message: String?) {
                    view.showMessage(message)
                }
            })
        }
    }

    /**
     * Passes only when both the city and scenic guids are non-empty. Otherwise it shows the
     * permission dialog, restores the warning for the current stage, and shows a tip about
     * choosing a scenic spot.
     */
    private fun checkOperator(): Boolean {
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(scenicSpotGuid)) {
            view.showPermissionDialog()
            if (newLockMode) {
                view.setWarning(ResourceUtils.getString(R.string.scan_new_lock_code))
            } else {
                view.setWarning(ResourceUtils.getString(R.string.please_scan_old_bike_or_frame_no))
            }
            view.showMessage(ResourceUtils.getString(R.string.business_bicycle_change_lock_scenic_tips))
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so their callbacks do not reach a destroyed view.
        coroutine.cancel()
    }

    companion object {
        /**
         * Request code for the scenic picker, distinct from 1001–1003 used above.
         */
        private const val ACTION_CODE_SELECT_ITEM = 1004
    }
}
