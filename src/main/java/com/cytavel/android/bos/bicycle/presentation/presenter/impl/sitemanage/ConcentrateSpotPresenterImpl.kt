/*
 * Runs the screen for creating or editing a concentrate spot. The spot's area comes from a map
 * screen result through showSiteArea, or an existing spot comes in through showSiteItem, which
 * fetches full details when images are missing. Both paths fill the shared mSiteItem.
 * showSiteDetail validates the form, uploads any new local images through ImageUploadCommand, and
 * submits ConcentrateSpotEditRequest from onResult or directly. Either showSiteItem or
 * showSiteArea must run before showSiteDetail or setSiteLoading, because those read mSiteItem.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.ConcentrateSpotEditRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetConcentrateSpotinfoRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMapView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener

/**
 * Implements ImageItemListCallback.Listener so that ImageUploadCommand, started with this as its
 * callback, reports uploaded images back through onResult.
 */
class ConcentrateSpotPresenterImpl(
    context: Context,
    private val mView: SiteMapView.SiteMapDetailView
) : AbstractMustLoginPresenterImpl(context, mView), SiteMapView, ImageItemListCallback.Listener {

    /**
     * Set when the camera picker starts and read back when request code 100 returns.
     */
    private var photoPath: String? = null
    /**
     * Filled by bindSiteItem or showSiteArea; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSiteItem: SiteItem
    /**
     * Images already stored on the loaded spot; showSiteDetail keeps the ones whose thumbnails are
     * still in the form.
     */
    private var imageItems: List<ImageItem>? = null
    /**
     * Built in showSiteDetail from the kept images; onResult appends the newly uploaded ones
     * before submitting.
     */
    private var selectedImages: MutableList<ImageItem>? = null
    /**
     * Held only during the gallery lookup and closed and cleared in its finally block.
     */
    private var cursor: Cursor? = null

    // Options of the image source picker: 3 = camera, 4 = gallery
    private val mSheetList: List<BottomSheetInfo> by lazy {
        val list = ArrayList<BottomSheetInfo>()
        list.add(BottomSheetInfo(context.resources.getString(R.string.feedback_open_camera), 3))
        list.add(BottomSheetInfo(context.resources.getString(R.string.feedback_open_photo), 4))
        list
    }

    /**
     * A null or empty list gives an empty result, so the site item never receives null points.
     */
    private fun convertToPosLatLngs(points: List<LatLng>?): List<PosLatLng> {
        val latLngs = ArrayList<PosLatLng>()
        if (!CollectionUtils.isEmpty(points)) {
            for (item in points!!) {
                latLngs.add(PosLatLng.convertFrom(item))
            }
        }
        return latLngs
    }

    /**
     * Keeps existing images whose thumbnail URL appears in imageUrls: URLs [a, /sdcard/x.jpg] with
     * images thumbnailed a and b give [a]. The result is mutable so onResult can append uploads to
     * it.
     */
    private fun filterImagesByUrls(imageUrls: List<String>, allImages: List<ImageItem>?): MutableList<ImageItem> {
        val filteredImages = ArrayList<ImageItem>()
        if (!CollectionUtils.isEmpty(imageUrls) && !CollectionUtils.isEmpty(allImages)) {
            for (imageItem in allImages!!) {
                if (imageUrls.contains(imageItem.getThumbnail())) {
                    filteredImages.add(imageItem)
                }
            }
        }
        return filteredImages
    }

    /**
     * Checks run in order: city, images, address, name, then name length. The first failure shows
     * its error and returns false. The city guid is written to mSiteItem once the city and image
     * checks pass, even if a later check fails. A 21-character name is rejected; 20 is accepted.
     */
    private fun validateInput(address: String, imageUrls: List<String>, storageName: String): Boolean {
        val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        if (TextUtils.isEmpty(cityGuid)) {
            mView.showError(getStringById(R.string.msg_city_empty_error))
            return false
        }
        if (imageUrls.isEmpty()) {
            mView.showError(getStringById(R.string.business_bicycle_concentrate_spot_msg_image))
            return false
        }
        mSiteItem.setCityGuid(cityGuid)
        if (TextUtils.isEmpty(address)) {
            mView.showError(getStringById(R.string.business_bicycle_msg_concentrate_spot_address_empty_error))
            return false
        }
        if (TextUtils.isEmpty(storageName)) {
            mView.showError(getStringById(R.string.business_bicycle_msg_concentrate_spot_name_empty_error))
            return false
        }
        if (storageName.length > 20) {
            mView.showError(getStringById(R.string.business_bicycle_msg_concentrate_spot_name_length_error))
            return false
        }
        return true
    }

    /**
     * Binds the spot to the view and keeps its images as imageItems for later matching in
     * showSiteDetail.
     */
    private fun bindSiteItem(item: SiteItem) {
        mSiteItem = item
        mView.showSiteName(item.getAddress())
        mView.showSiteImages(item.getImages())
        mView.showSiteRemark(item.getLocationName())
        mView.setSiteSaved(item.isUseStatus())
        mView.showSiteContact(item.getDescription())
        imageItems = mSiteItem.getImages()
    }

    /**
     * Results arrive asynchronously in onResult, which continues the submit flow.
     */
    private fun uploadImages(paths: List<String>) {
        mView.showLoading(false, false)
        ImageUploadCommand(context, paths, 67, this).execute()
    }

    /**
     * Copies every field of mSiteItem into the edit request. Loading is hidden and the view
     * finished only in the success callback shown here.
     */
    private fun submitSite() {
        mView.showLoading(false, false)
        val request = ConcentrateSpotEditRequest()
        request.lat = mSiteItem.getLat()
        request.lng = mSiteItem.getLng()
        request.address = mSiteItem.getAddress()
        request.cityGuid = mSiteItem.getCityGuid()
        request.guid = mSiteItem.getGuid()
        request.images = mSiteItem.getImages()
        request.locationName = mSiteItem.getLocationName()
        request.useStatus = mSiteItem.isUseStatus()
        request.multiPorint = mSiteItem.getMultiPorint()
        request.radius = mSiteItem.getRadius()
        request.shapeType = mSiteItem.getShapeType()
        request.description = mSiteItem.getDescription()
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onSuccess(response: EmptyApiResponse) {
                mView.hideLoading()
                mView.showMessage(getStringById(R.string.msg_submit_qualified_success))
                mView.finish()
            }
        }).execute()
    }

    /**
     * With no spot loaded, a new item is created with use status true. The geometry always
     * overwrites the current item. The reverse geocode result only updates the displayed name; the
     * stored address is taken from the form in showSiteDetail.
     */
    override fun showSiteArea(latitude: Double, longitude: Double, shapeType: Int, radius: Int, latLngList: List<LatLng>?) {
        if (!::mSiteItem.isInitialized) {
            mSiteItem = SiteItem()
            mSiteItem.setUseStatus(true)
        }
        mSiteItem.setLat(latitude)
        mSiteItem.setLng(longitude)
        mSiteItem.setMultiPorint(convertToPosLatLngs(latLngList))
        mSiteItem.setRadius(radius)
        mSiteItem.setShapeType(shapeType)
        LocationManagerImpl.getInstance().reverseGeocode(context, LatLonPoint(latitude, longitude), object : RegeocodeListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                // Nothing is shown when the result, its address or the formatted text is missing
                // or empty.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    val address: RegeocodeAddress = regeocodeResult.getRegeocodeAddress()
                    // Drop city, province and district so only the street part is shown
                    val formattedAddress = address.getFormatAddress()
                            .replace(address.getCity(), "")
                            .replace(address.getProvince(), "")
                            .replace(address.getDistrict(), "")
                    mView.showSiteName(formattedAddress)
                }
            }
        })
    }

    /**
     * The request codes 100 and 101 match the camera and gallery branches of onActivityResult.
     * Only the camera choice needs photoPath, since the gallery path comes back in the result
     * intent.
     */
    override fun openSiteActivity(activity: Activity) {
        val dialog = BottomSheetDialog(context, mSheetList)
        dialog.setOnItemSelectListener(object : BottomSheetDialog.OnItemSelectListener {
            override fun onItemSelected(type: Int, title: String?, index: Int) {
                when (type) {
                    3 -> photoPath = PictureUtils.capturePhoto(activity, 100, 1)
                    4 -> photoPath = PictureUtils.capturePhoto(activity, 101, 2)
                }
            }
        })
        dialog.show()
    }

    /**
     * A null item is ignored. An item that already carries images is treated as complete and bound
     * directly. Otherwise the spot is fetched by its city and spot guids, and the response data is
     * bound.
     */
    override fun showSiteItem(item: SiteItem?) {
        if (item == null) {
            return
        }
        if (item.getImages() != null) {
            bindSiteItem(item)
        } else {
            mView.showLoading()
            val request = GetConcentrateSpotinfoRequest()
            request.cityGuid = item.getCityGuid()
            request.spotGuid = item.getGuid()
            request.buildCmd(context, object : PresenterCallback<CityManagerStorageInfoResponse>(this) {
                override fun onSuccess(response: CityManagerStorageInfoResponse) {
                    mView.hideLoading()
                    bindSiteItem(response.getData())
                }
            }).execute()
        }
    }

    /**
     * After validation the form values go onto mSiteItem. URLs chosen by filterUrlsByScheme are
     * uploaded, while URLs matching existing thumbnails are kept as they are. With two kept images
     * and one new local path, one file is uploaded and onResult appends it to the two. If nothing
     * needs uploading, the kept images are submitted straight away.
     */
    override fun showSiteDetail(address: String, imageUrls: List<String>, storageName: String, remark: String) {
        if (validateInput(address, imageUrls, storageName)) {
            mSiteItem.setAddress(address)
            mSiteItem.setLocationName(storageName)
            mSiteItem.setDescription(remark)
            val uploadUrls: List<String> = UrlListFilter.filterUrlsByScheme(imageUrls, true)
            selectedImages = filterImagesByUrls(imageUrls, imageItems)
            if (!uploadUrls.isEmpty()) {
                uploadImages(uploadUrls)
            } else {
                mSiteItem.setImages(selectedImages)
                submitSite()
            }
        }
    }

    /**
     * A null or empty upload result shows an error and stops without submitting. Otherwise uploads
     * are appended to the kept images and the spot is submitted.
     */
    override fun onResult(imageItems: List<ImageItem>?, bizType: Int) {
        if (imageItems == null || imageItems.isEmpty()) {
            mView.showError(getStringById(R.string.msg_upload_image_fail))
            mView.hideLoading()
        } else {
            selectedImages!!.addAll(imageItems)
            mSiteItem.setImages(selectedImages)
            submitSite()
        }
    }

    /**
     * Sets the use status from the flag and submits at once, without going through validateInput.
     */
    override fun setSiteLoading(isLoading: Boolean) {
        mSiteItem.setUseStatus(isLoading)
        submitSite()
    }

    /**
     * Requires the context to be an Activity; the result returns to onActivityResult with request
     * code 1001.
     */
    override fun refreshSiteMap() {
        SiteManageActivity.launchForResult(context as Activity, 5, 3, 1001)
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(intent, requestCode, resultCode)
        // Cancelled or failed results are ignored for every request code, after the base class has
        // seen them.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 100) {
            // Uses the path stored when the camera was launched; an empty path shows nothing.
            if (!TextUtils.isEmpty(photoPath)) {
                mView.showSiteAddress(photoPath!!)
            }
        } else if (requestCode == 101) {
            if (intent == null || intent.getData() == null) return

            // Resolve the file path of the picked image
            val filePathColumn = arrayOf("_data")
            // Asks the content resolver for the picked item's _data column to get a file path.
            cursor = context.getContentResolver().query(intent.getData()!!, filePathColumn, null, null, null)
            try {
                // A null cursor or a missing column gives -1, which skips the read.
                val columnIndex = cursor?.getColumnIndex("_data") ?: -1
                if (columnIndex >= 0 && cursor!!.moveToFirst()) {
                    val path: String = cursor!!.getString(columnIndex)
                    mView.showSiteAddress(path)
                }
            } finally {
                cursor?.close()
                cursor = null
            }
        } else if (requestCode == 1001 && intent != null) {
            // Missing extras fall back to 0. A missing points list becomes an empty list in
            // convertToPosLatLngs.
            val lat = intent.getDoubleExtra("lat", 0.0)
            val lng = intent.getDoubleExtra("lng", 0.0)
            val drawType = intent.getIntExtra("drawType", 0)
            val radius = intent.getIntExtra("radius", 0)
            val latLngs: List<LatLng>? = intent.getParcelableArrayListExtra("points")
            showSiteArea(lat, lng, drawType, radius, latLngs)
        }
    }
}
