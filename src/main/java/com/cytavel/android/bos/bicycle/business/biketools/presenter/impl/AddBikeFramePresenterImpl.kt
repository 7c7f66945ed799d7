/*
 * Drives the screen that attaches a frame number to a bike, from showing the bike number to
 * sending the frame record and closing the screen. loadData resolves the number and alias through
 * BikeAliasCache and then loads the bike's fault marks. A photo request stores a path that
 * onActivityResult hands to the view. uploadImages sends the photos through ImageUploadCommand,
 * whose onResult callback reverse-geocodes the current location before submitFrame posts
 * everything. The frame type comes back from SelectBikeFrameTypeActivity under request code 3.
 */
package com.cytavel.android.bos.bicycle.business.biketools.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.biketools.model.api.request.AddBikeFrameRequest
import com.cytavel.android.bos.bicycle.business.biketools.view.SelectBikeFrameTypeActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache.AliasPairCallback
import com.cytavel.android.bos.bicycle.helper.DeviceKey
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeToolsPresenter
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeToolsPresenter.BikeToolsView
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener

/**
 * bikeNo is a var because loadData can replace the scanned text with the number the alias cache
 * resolves, and later requests use the replaced value.
 */
class AddBikeFramePresenterImpl(context: Context,
                                private var bikeNo: String,
                                private val bikeFrameNo: String,
                                private val mView: BikeToolsView) : AbstractMustLoginPresenterImpl(context, mView), BikeToolsPresenter, ImageItemListCallback.Listener {
    /**
     * Only the path from the latest capture is kept, so a second capture before its result arrives
     * overwrites the first.
     */
    private var imagePath: String? = null
    private var bikeAlias: String? = null

    /**
     * Stays null until a type is picked, becomes -1 if the result lacks the extra, and is sent to
     * the server as it stands.
     */
    private var bikeFrameType: Int? = null
    private var bikeFrameTypeName: String? = null

    /**
     * Lazy values are first read inside submitFrame, so the device key and saved city are taken at
     * submit time; a missing preference gives an empty string.
     */
    private val deviceId by lazy {
        DeviceKey.getDeviceKey(context)
    }

    private val cityId by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    }

    private val cityName by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")
    }

    /**
     * Shows the raw number with no alias right away, before loadData's alias lookup refines it.
     */
    init {
        //初始化数据
        mView.onBikeNoRefresh(bikeNo, "");
    }

    /**
     * Set by loadData when the cache returns an alias but no original number; once true it stays
     * true for this presenter and makes uploadImages refuse.
     */
    private var qrError = false

    /**
     * 提交车架数据
     */
    private fun submitFrame(images: List<ImageItem>, lat: Double, lng: Double, userPlace: String) {
        // The lat and lng here are the ones read before geocoding started, so the stored point and
        // the address text describe the same position.
        AddBikeFrameRequest().apply {
            bikeNo = this@AddBikeFramePresenterImpl.bikeNo
            this.images = images;
            this.lat = lat
            this.lng = lng
            cityGuid = cityId
            cityName = this@AddBikeFramePresenterImpl.cityName
            this.deviceId = this@AddBikeFramePresenterImpl.deviceId
            this.userPlace = userPlace
            this.bikeFrameNo = this@AddBikeFramePresenterImpl.bikeFrameNo
            this.bikeFrameType = this@AddBikeFramePresenterImpl.bikeFrameType
            buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@AddBikeFramePresenterImpl) {
                override fun onSuccess(response: EmptyApiResponse) {
                    // Success ends the flow: the loading shown in uploadImages2 is hidden and the
                    // screen closes.
                    mView.hideLoading();
                    mView.showMessage(getStringById(R.string.msg_operating_success));
                    mView.finish();
                }
            }).execute()
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImages2(images: List<String>) {
        // This loading indicator is hidden again either in onResult on an empty result or in
        // submitFrame on success.
        mView.showLoading(false, false)
        ImageUploadCommand(context, images, 66, 50, this).execute()
    }

    /**
     * 解析地址
     */
    private fun resolveAddress(images: List<ImageItem>) {
        // Uses the location the manager already holds rather than requesting a new fix.
        val locationManager = LocationManagerImpl.getInstance()
        val latLng = locationManager.latLng
        val lat = latLng.latitude;
        val lng = latLng.longitude
        val latLonPoint = LatLonPoint(lat, lng);
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, object : RegeocodeListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?) {
                // The formatted address becomes userPlace in the submitted request.
                val regeocodeAddress = result!!.regeocodeAddress;
                val userPlace = regeocodeAddress.formatAddress;
                submitFrame(images, lat, lng, userPlace)
            }
        })
    }

    private fun loadBikeFaults() {
        // Without a bike number no fault request is made, and the loading indicator stays as the
        // caller left it.
        if (!TextUtils.isEmpty(bikeNo)) {
            GetBikeFaultsRequest().apply {
                this.bikeNo = this@AddBikeFramePresenterImpl.bikeNo
                buildCmd(context, object : PresenterCallback<GetBikeFaultsResponse>(this@AddBikeFramePresenterImpl) {
                    override fun onSuccess(response: GetBikeFaultsResponse) {
                        mView.hideLoading()
                        mView.onBikeMarkRefresh(response.data.alertTypes)
                    }
                }).execute()
            }
        }
    }

    override fun loadData() {
        if (!TextUtils.isEmpty(bikeNo)) {
            mView.showLoading()
            // Example: alias "A1" with empty originalQueryText keeps bikeNo, stores the alias and
            // sets qrError; a non-empty originalQueryText instead replaces bikeNo.
            BikeAliasCache.getInstance().fetchAliasAndBikeNo(bikeNo, object : AliasPairCallback {
                override fun onConverAlias(originalQueryText: String?, alias: String?) {
                    if (!TextUtils.isEmpty(originalQueryText)) {
                        bikeNo = originalQueryText!!
                    }
                    if (!TextUtils.isEmpty(alias)) {
                        bikeAlias = alias
                    }
                    if (!TextUtils.isEmpty(alias) && TextUtils.isEmpty(originalQueryText)) {
                        qrError = true
                    }
                    // Runs after bikeNo may have been replaced, so faults are fetched for the
                    // resolved number; its success hides the loading shown above.
                    loadBikeFaults()

                    mView.onBikeNoRefresh(bikeNo, bikeAlias)
                }
            })
        }
    }

    override fun pickImage(activity: Activity, requestCode: Int) {
        // Only the path is saved here; the view receives it when onActivityResult reports success
        // for request 1 or 2.
        imagePath = PictureUtils.capturePhoto(activity, requestCode, 1)
    }

    override fun uploadImages(images: List<String>) {
        // Guards the whole upload and submit chain, so no loading is shown and nothing is sent
        // when the scanned code was flagged.
        if (qrError) {
            mView.showMessage(getStringById(R.string.bike_qr_error))
        } else {
            uploadImages2(images)
        }
    }

    /**
     * Called by ImageUploadCommand; a null or empty list counts as a failed upload.
     */
    override fun onResult(images: List<ImageItem>?, ratio: Int) {
        if (images == null || images.isEmpty()) {
            mView.hideLoading()
            mView.showError(getStringById(R.string.msg_upload_image_fail))
        } else {
            resolveAddress(images)
        }
    }

    override fun selectBikeFrameType() {
        // The context must be an Activity, and request code 3 is the one onActivityResult reads
        // the frame type for.
        SelectBikeFrameTypeActivity.openActivityForResult(context as Activity, 3)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Codes 1 and 2 are photo requests; the saved path is only shown when a capture path
        // exists.
        if ((requestCode == 1 || requestCode == 2) && !TextUtils.isEmpty(imagePath)) {
            mView.addImageShowUrl(imagePath!!, requestCode)
        }
        if (requestCode == 3 && data != null) {
            // Key names must match the extras written by
            // SelectBikeFrameTypePresenterImpl.selectFrameType.
            bikeFrameType = data.getIntExtra("bike_frame_type", -1)
            bikeFrameTypeName = data.getStringExtra("bike_frame_type_name")

            if (!bikeFrameTypeName.isNullOrBlank()) {
                mView.setFrameName(bikeFrameTypeName!!)
            }
        }
    }

}
