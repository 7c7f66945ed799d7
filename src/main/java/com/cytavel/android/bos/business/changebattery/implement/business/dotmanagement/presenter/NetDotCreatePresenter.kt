/*
 * Collects, checks and submits the data for creating or editing a network dot, and loads an
 * existing dot for display. Photos go through a chain. uploadImages uploads the local files for a
 * type (1, 5 or 6) and onBatchUploaded files each finished batch by the remembered type. The
 * presenter then asks the view for the next step: uploadLandlordPhoto after 1, uploadPowerPhoto
 * after 5 and commit after 6. submitNetDot then merges the remote paths with those uploaded
 * batches, checks required fields in order, and either sends CreateNetInfoRequest or empties all
 * six photo lists. Map and city pickers return through onActivityResult, which updates the
 * coordinates, the reverse-geocoded address and the district.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.ImageUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.NetDotCreateInfoContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.CreateNetInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.GetNetInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.NetInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.CityPickDialogActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.DotMapActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * The constructor casts the view to ImageUploadContract.ImageUploadView, so any view passed here
 * must implement that interface as well, or construction throws ClassCastException.
 */
class NetDotCreatePresenter(
    context: Context, private val view: NetDotCreateInfoContract.NetDotCreateInfoView
) : PhotoPickPresenter(context, view as ImageUploadContract.ImageUploadView),
    NetDotCreateInfoContract,
    BatchUploadContract.BatchUploadListener {

    /**
     * One geocoder is reused for every map result; each result installs a fresh listener on it
     * before starting a new query.
     */
    private val geocodeSearch: GeocodeSearch = GeocodeSearch(context)

    /**
     * Zero acts as "not chosen": commitNetDot leaves a coordinate off the request while it is 0.0,
     * and openMap passes these values to the map page.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Holds the last reverse-geocoded address and is written only in the geocode callback.
     */
    private var formatAddress: String? = null

    /**
     * These three lists are what the request sends. Each submitNetDot call appends into them and
     * clearUploadedImages empties them, so they are meant to hold content only between a passed
     * check and the request's result.
     */
    private val storePhotos = ArrayList<ImageItem>()
    private val landlordPhotos = ArrayList<ImageItem>()
    private val powerBillingPhotos = ArrayList<ImageItem>()
    /**
     * onBatchUploaded fills these by imageUploadType: type 1 here, type 5 in uploadedPowerPhotos,
     * type 6 in uploadedCommitPhotos. submitNetDot appends them to storePhotos, landlordPhotos and
     * powerBillingPhotos respectively.
     */
    private val uploadedLandlordPhotos = ArrayList<ImageItem>()
    private val uploadedPowerPhotos = ArrayList<ImageItem>()
    private val uploadedCommitPhotos = ArrayList<ImageItem>()

    private var dotId: String? = null
    /**
     * City values come from the last ones saved in preferences; the empty default makes
     * submitNetDot stop with the select-address message.
     */
    private var cityGuid: String? = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    private var cityName: String? = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
    /**
     * lateinit: commitNetDot and openEditPage read it, so submitNetDot or loadNetDotInfo must have
     * run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var createInfoBean: NetDotCreateInfoBean
    private var districtGuid: String? = null
    private var districtName: String? = null

    /** 图片上传类型 1、5、6，决定上传结果存入的列表及下一步操作 **/
    private var imageUploadType = 0
    /**
     * Sent with the create request and forwarded to the edit page.
     */
    private var planId: String? = null

    override fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun setDistrictGuid(districtGuid: String?) {
        this.districtGuid = districtGuid
    }

    /**
     * Each path list is paired by index with its uploaded list: for entry i the path becomes the
     * thumbnail and uploaded entry i the url, so each pair of lists is expected to be parallel.
     * Paths that UrlUtils reports as not http are skipped, leaving local files to the batches
     * uploaded earlier.
     */
    override fun submitNetDot(dotId: String?, createInfoBean: NetDotCreateInfoBean, photoPaths: List<String>?, uploadedPhotoPaths: List<String>?, landlordPhotoPaths: List<String>?, uploadedLandlordPhotoPaths: List<String>?, billPhotoPaths: List<String>?, uploadedBillPhotoPaths: List<String>?) {
        this.dotId = dotId
        this.createInfoBean = createInfoBean

        val photos = ArrayList<ImageItem>()
        photoPaths?.let { paths ->
            for (i in paths.indices) {
                val path = paths[i]
                val imageItem = ImageItem()
                if (UrlUtils.isNotHttpUrl(path)) {
                    continue
                }
                imageItem.thumbnail = path
                uploadedPhotoPaths?.apply { imageItem.url = get(i) }
                photos.add(imageItem)
            }
        }
        // Example: two remote store paths plus one image uploaded under type 1 give storePhotos
        // three items, the remote ones first.
        storePhotos.addAll(photos)
        storePhotos.addAll(uploadedLandlordPhotos)

        val landlordPhotos = ArrayList<ImageItem>()
        landlordPhotoPaths?.let { paths ->
            for (i in paths.indices) {
                val path = paths[i]
                val imageItem = ImageItem()
                if (UrlUtils.isNotHttpUrl(path)) {
                    continue
                }
                imageItem.thumbnail = path
                uploadedLandlordPhotoPaths?.apply { imageItem.url = get(i) }
                landlordPhotos.add(imageItem)
            }
        }
        this.landlordPhotos.addAll(landlordPhotos)
        this.landlordPhotos.addAll(uploadedPowerPhotos)

        val billPhotos = ArrayList<ImageItem>()
        billPhotoPaths?.let { paths ->
            for (i in paths.indices) {
                val path = paths[i]
                val imageItem = ImageItem()
                if (UrlUtils.isNotHttpUrl(path)) {
                    continue
                }
                imageItem.thumbnail = path
                uploadedBillPhotoPaths?.apply { imageItem.url = get(i) }
                billPhotos.add(imageItem)
            }
        }
        powerBillingPhotos.addAll(billPhotos)
        powerBillingPhotos.addAll(uploadedCommitPhotos)

        // Checks run in this order and only the first failure is shown. Both mobile numbers must
        // be exactly 11 characters, and the choice fields are only tested for null, matching their
        // please-select messages.
        if (TextUtils.isEmpty(createInfoBean.name)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_name))
        } else if (createInfoBean.type == 0) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_type))
        } else if (CollectionUtils.isEmpty(createInfoBean.services)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_ability))
        } else if (TextUtils.isEmpty(cityName)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_select_address))
        } else if (TextUtils.isEmpty(createInfoBean.address)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_address))
        } else if (TextUtils.isEmpty(createInfoBean.mapAddress)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_select_net_address))
        } else if (TextUtils.isEmpty(createInfoBean.principalName)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_head_name))
        } else if (createInfoBean.principalMobile.length != 11) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_mobile_message))
        } else if (TextUtils.isEmpty(createInfoBean.bdName)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_msg_net_dot_bd_name))
        } else if (createInfoBean.bdMobile.length != 11) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_mobile_message))
        } else if (createInfoBean.originLandlord == null) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_select_is_one_landlord))
        } else if (createInfoBean.fullDayPowered == null) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_select_is_twenty_four_hour))
        } else if (createInfoBean.secondaryConstruction == null) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_select_second_construction))
        } else if (createInfoBean.capacitance == null) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_select_capacitance_info))
        } else if (createInfoBean.powerBillingType == null) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_select_electricity_pricing_method))
        } else if (CollectionUtils.isEmpty(storePhotos)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_upload_net_dot_net_photo))
        } else if (CollectionUtils.isEmpty(this.landlordPhotos)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_upload_net_landlord_photo))
        } else if (CollectionUtils.isEmpty(powerBillingPhotos)) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_please_upload_net_electricity_photo))
        } else {
            // Returns before clearing so the merged lists survive into the request; they are
            // emptied later only if the request fails.
            commitNetDot()
            return
        }
        // A failed check empties all six lists, including the uploaded batches, so the addAll
        // calls above do not duplicate entries on the next attempt. Local photos therefore have to
        // go through the upload chain again.
        clearUploadedImages()
    }

    /**
     * Copies the checked bean plus presenter state (city, district, coordinates, photos, planId)
     * into one request; cmd and request are the same object.
     */
    private fun commitNetDot() {
        val cmd = CreateNetInfoRequest()
        val request = cmd
        request.id = dotId
        request.name = createInfoBean.name
        request.services = createInfoBean.services
        request.type = createInfoBean.type
        request.cityGuid = cityGuid
        request.cityName = cityName
        request.districtGuid = districtGuid
        request.districtName = districtName
        request.address = createInfoBean.address
        request.mapAddress = createInfoBean.mapAddress
        // A coordinate still at 0.0 is treated as unset and not written to the request.
        if (longitude != 0.0) {
            request.longitude = longitude
        }
        if (latitude != 0.0) {
            request.latitude = latitude
        }
        request.principalName = createInfoBean.principalName
        request.principalMobile = createInfoBean.principalMobile
        request.bdName = createInfoBean.bdName
        request.bdMobile = createInfoBean.bdMobile
        request.storePhotos = storePhotos
        request.landlordImages = landlordPhotos
        request.powerBillingImages = powerBillingPhotos
        request.originLandlord = createInfoBean.originLandlord
        request.capacitance = createInfoBean.capacitance
        request.secondaryConstruction = createInfoBean.secondaryConstruction
        request.powerBillingType = createInfoBean.powerBillingType
        request.fullDayPowered = createInfoBean.fullDayPowered
        request.planId = planId
        // On success the page shows a message and closes. On failure the parent callback handles
        // the error first, then the photo lists are emptied for a fresh attempt.
        cmd.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onApiSuccess(response: EmptyApiResponse) {
                view.hideLoading()
                view.showMessage(ResourceUtils.getString(R.string.change_battery_commit_success))
                view.finish()
            }

            override fun onFailed(errCode: Int, msg: String?) {
                super.onFailed(errCode, msg)
                view.hideLoading()
                clearUploadedImages()
            }
        }).execute()
    }

    /**
     * Also hides the loading indicator, since both callers end a submit attempt here.
     */
    private fun clearUploadedImages() {
        view.hideLoading()
        uploadedLandlordPhotos.clear()
        storePhotos.clear()
        uploadedPowerPhotos.clear()
        landlordPhotos.clear()
        uploadedCommitPhotos.clear()
        powerBillingPhotos.clear()
    }

    /**
     * Dispatches on the imageUploadType stored by uploadImages, not on the type argument. An empty
     * result stops the chain with an error, and the view is not asked for the next step.
     */
    override fun onBatchUploaded(results: List<ImageItem>, type: Int) {
        if (CollectionUtils.isEmpty(results)) {
            view.hideLoading()
            view.showError(getString(R.string.change_battery_msg_upload_image_fail))
            return
        }
        // Any other type stores nothing and triggers no next step, leaving the loading indicator
        // shown.
        when (imageUploadType) {
            1 -> {
                uploadedLandlordPhotos.addAll(results)
                view.uploadLandlordPhoto()
            }
            5 -> {
                uploadedPowerPhotos.addAll(results)
                view.uploadPowerPhoto()
            }
            6 -> {
                uploadedCommitPhotos.addAll(results)
                view.commit()
            }
        }
    }

    /**
     * Opens the map at the current coordinates, which are 0.0/0.0 until a point is chosen; the
     * context must be an Activity for the cast to succeed.
     */
    override fun openMap() {
        DotMapActivity.launch(context as Activity, latitude, longitude)
    }

    override fun setDistrictName(districtName: String?) {
        this.districtName = districtName
    }

    /**
     * The type is remembered only for a non-empty list. With nothing local to upload, the method
     * goes straight to the same next step onBatchUploaded would take.
     */
    override fun uploadImages(images: List<String>?, type: Int) {
        if (images != null && !CollectionUtils.isEmpty(images)) {
            imageUploadType = type
            // only local files are uploaded; http entries are already on the server
            val imageList = images.filterNot { it.startsWith("http") }
            if (!CollectionUtils.isEmpty(imageList)) {
                view.showLoading()
                // Types 1, 5 and 6 all give 50 and any other type 0. For example, type 6 falls to
                // the inner when and matches 5, 6.
                val displayWidth = when (type) {
                    1 -> 50
                    else -> when (type) {
                        5, 6 -> 50
                        else -> 0
                    }
                }
                ImageUploadCommand(context, this, imageList, displayWidth, this).execute()
                return
            }
        }
        // Reached when images is null, empty or entirely http entries: type 1 continues with
        // uploadLandlordPhoto, 5 with uploadPowerPhoto, 6 with commit.
        when (type) {
            1 -> view.uploadLandlordPhoto()
            5 -> view.uploadPowerPhoto()
            6 -> view.commit()
        }
    }

    /**
     * Stores the loaded bean so openEditPage can pass it on. There is no failure override, so
     * errors are left to PresenterCallback and this method does not hide the loading indicator on
     * failure.
     */
    override fun loadNetDotInfo(dotId: String?) {
        view.showLoading()
        val cmd = GetNetInfoRequest()
        cmd.id = dotId
        cmd.buildCmd(context, object : PresenterCallback<NetInfoResponse>(this) {
            override fun onApiSuccess(response: NetInfoResponse) {
                view.hideLoading()
                createInfoBean = response.data
                view.updateData(response.data)
            }
        }).execute()
    }

    /**
     * Hands the current bean and planId to a new edit page, then closes this one.
     */
    override fun openEditPage(dotId: String?) {
        NetDotCreateInfoActivity.openActivity(
            context, 3, dotId,
            planId, createInfoBean
        )
        view.finish()
    }

    override fun openCityPicker() {
        CityPickDialogActivity.openActivity(context as Activity)
    }

    override fun setPlanId(planId: String?) {
        this.planId = planId
    }

    /**
     * Runs the parent's handling first, then reacts only to the two request codes below; a result
     * without data is ignored.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)

        if (requestCode == REQUEST_CODE_MAP && data != null) {
            // Missing extras keep the previous coordinates.
            latitude = data.getDoubleExtra("latitude", latitude)
            longitude = data.getDoubleExtra("longitude", longitude)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                }

                override fun onRegeocodeSearched(result: RegeocodeResult?, err: Int) {
                    // A failed search or a missing address is dropped silently, so the view keeps
                    // its previous address.
                    if (err != AMapException.CODE_AMAP_SUCCESS) return
                    val address: RegeocodeAddress = result?.regeocodeAddress ?: return
                    formatAddress = address.formatAddress
                    formatAddress?.apply {
                        view.updatePointAddress(this)
                    }
                }
            })
            val latLonPoint = LatLonPoint(latitude, longitude)
            // Reverse-geocodes within a 200 radius of the chosen point using AMap coordinates; the
            // answer arrives asynchronously in the listener set above.
            val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(query)
        } else if (requestCode == REQUEST_CODE_CITY && data != null) {
            // Only the district changes here; the view gets the new district together with the
            // unchanged cityName read from preferences.
            val districtName = data.getStringExtra("districtName")
            districtGuid = data.getStringExtra("districtId")
            setDistrictName(districtName)
            view.updateArea(cityName, districtName)
        }
    }

    /**
     * Request codes that onActivityResult checks to tell map results from city-picker results.
     */
    companion object {
        private const val REQUEST_CODE_MAP = 1001
        private const val REQUEST_CODE_CITY = 1002
    }

}
