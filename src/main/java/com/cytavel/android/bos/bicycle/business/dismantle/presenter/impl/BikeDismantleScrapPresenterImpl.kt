/*
 * Runs the dismantle-scrap flow: it resolves the scanned code into a bike number and alias, then
 * loads that bike's fault marks. It also takes photos and uploads the picked images, then
 * reverse-geocodes the current position and submits a SubmitDismantleBikeRequest. Control moves
 * through callbacks: onResult gets the upload result and calls resolveAddressAndSubmit, and its
 * geocode listener calls submitDismantle. The bikeNo, aliasNo and aliasOnly fields are changed by
 * resolveBikeAlias, so what gets submitted depends on whether that lookup has already run.
 */
package com.cytavel.android.bos.bicycle.business.dismantle.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.dismantle.model.api.request.SubmitDismantleBikeRequest
import com.cytavel.android.bos.bicycle.business.dismantle.presenter.contract.DismantleScrapPresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache
import com.cytavel.android.bos.bicycle.helper.DeviceKey
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener

class BikeDismantleScrapPresenterImpl : AbstractMustLoginPresenterImpl, DismantleScrapPresenter , ImageItemListCallback.Listener{

    private var bikeNo: String
    /**
     * Set true when the lookup returns an alias but no bike number. It then blocks uploads in
     * onImagesPicked and is never set back to false.
     */
    private var aliasOnly: Boolean = false
    private var aliasNo: String? = null

    /**
     * Path returned by capturePhoto, read in onActivityResult for request code 100.
     */
    private var imagePath: String? = null
    private val fromType: Int

    /**
     * Read only when first used, which happens only in submitDismantle.
     */
    private val deviceId: String by lazy {
        DeviceKey.getDeviceKey(context)
    }

    /**
     * Read from app preferences on first submit; if no city was stored, the default is an empty
     * string.
     */
    private val cityId by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    }
    private val cityName by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")
    }

    private val view: DismantleScrapPresenter.DismantleScrapView

    /**
     * Shows the raw bike number at once with an empty alias; resolveBikeAlias later refreshes
     * both.
     */
    constructor(context: Context, bikeNo: String, fromType: Int, mView: DismantleScrapPresenter.DismantleScrapView) : super(context, mView) {
        this.bikeNo = bikeNo
        this.fromType  = fromType
        this.view = mView
        view.onBikeNoRefresh(bikeNo , "")
    }

    /**
     * Does nothing for an empty bike number, so no loading is shown. In the callback, only
     * non-empty values overwrite the fields. Example: the scanned code is an alias, and the lookup
     * gives an empty bikeNo and aliasNo "A1". Then bikeNo keeps the scanned code, aliasNo becomes
     * "A1" and aliasOnly becomes true.
     */
    override fun resolveBikeAlias() {
        if (!TextUtils.isEmpty(bikeNo)) {
            view.showLoading()
            BikeAliasCache.getInstance().fetchAliasAndBikeNo(
                bikeNo,
                BikeAliasCache.AliasPairCallback { bikeNo, aliasNo ->
                    if (!TextUtils.isEmpty(bikeNo)) this@BikeDismantleScrapPresenterImpl.bikeNo = bikeNo
                    if (!TextUtils.isEmpty(aliasNo)) this@BikeDismantleScrapPresenterImpl.aliasNo = aliasNo
                    //判断输入的码是车辆还是别名
                    if (!TextUtils.isEmpty(aliasNo) && TextUtils.isEmpty(bikeNo)) {
                        aliasOnly = true
                    }
                    // The loading shown above is hidden in the success handler of loadBikeFaults.
                    loadBikeFaults()
                    view.onBikeNoRefresh(this@BikeDismantleScrapPresenterImpl.bikeNo, this@BikeDismantleScrapPresenterImpl.aliasNo)
                })
        }
    }

    private fun loadBikeFaults() {
        if (!TextUtils.isEmpty(bikeNo)) {
            GetBikeFaultsRequest().apply {
                this.bikeNo = this@BikeDismantleScrapPresenterImpl.bikeNo
            }.buildCmd(context, object : PresenterCallback<GetBikeFaultsResponse>(this) {

                // Gives the response's alert types to the view as bike marks.
                override fun onSuccess(response: GetBikeFaultsResponse) {
                    view.hideLoading()
                    view.onBikeMarkRefresh(response.data.getAlertTypes())
                }
            }
            ).execute()
        }
    }


    override fun pickImage( activity: Activity) {
        // Request code 100 must match the branch in onActivityResult. The path is kept until that
        // result arrives.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1)
    }

    override fun onImagesPicked(images: MutableList<String>) {
        // When only an alias was resolved, a QR error message is shown and no upload starts.
        if (aliasOnly) {
            view.showMessage(getStringById(R.string.bike_qr_error))
            return
        }
        uploadImages(images)
    }

    /**
     * 图片上传回调
     *
     * @param imageItemList  上传的图片列表
     */
    override fun onResult( imageItemList: List<ImageItem>?,  index: Int) {
        // Any non-empty list moves on to geocoding. A null or empty list is treated as a failed
        // upload: loading is hidden and an error is shown.
        if (imageItemList != null && !imageItemList.isEmpty()) {
            resolveAddressAndSubmit(imageItemList)
        } else {
            view.hideLoading()
            view.showError(getStringById(R.string.msg_upload_image_fail))
        }
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(intent, requestCode, resultCode)
        // Base handling runs first for every result. Results that are not OK stop here. Only
        // request code 100 with a stored path adds the photo to the view.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> if (!TextUtils.isEmpty(imagePath)) view.addImageShowUrl(imagePath!!)
        }
    }

    private fun uploadImages(paths: List<String>) {
        view.showLoading(false, false)
        // This presenter is the listener, so the upload result comes back through onResult.
        ImageUploadCommand(context, paths, 65 , 50, this).execute()
    }

    /**
     * Takes the location manager's current coordinates and passes the same lat and lng on to
     * submitDismantle, so the record matches the address that was looked up. Submission happens
     * only when the listener is called.
     */
    private fun resolveAddressAndSubmit(imageItemList: List<ImageItem>) {
        val manager = LocationManagerImpl.getInstance()
        val latLng = manager.latLng
        val lat = latLng.latitude
        val lng = latLng.longitude
        val latLonPoint = LatLonPoint(lat, lng)
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, object : RegeocodeListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult) {
                val addressAddress = regeocodeResult.regeocodeAddress
                val addressName = addressAddress.getFormatAddress()
                submitDismantle(imageItemList, lat, lng, addressName)
            }
        })
    }

    private fun submitDismantle(imageItemList: List<ImageItem>, lat: Double, lng: Double, addressName: String) {
        // Fills the request with the resolved bike number, the uploaded images, the position and
        // address, and the lazily read device and city values.
        val request = SubmitDismantleBikeRequest().apply {
            this.bikeNo = this@BikeDismantleScrapPresenterImpl.bikeNo
            this.images = imageItemList
            this.lat = lat
            this.lng = lng
            this.cityGuid = cityId
            this.cityName = this@BikeDismantleScrapPresenterImpl.cityName
            this.deviceId = this@BikeDismantleScrapPresenterImpl.deviceId
            this.fromType = this@BikeDismantleScrapPresenterImpl.fromType
            this.address = addressName
        }
        // On success, hides loading, shows the server message and closes the screen.
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onSuccess(response: EmptyApiResponse) {
                view.hideLoading()
                view.showMessage(response.msg)
                view.finish()
            }
        }).execute()
    }


}
