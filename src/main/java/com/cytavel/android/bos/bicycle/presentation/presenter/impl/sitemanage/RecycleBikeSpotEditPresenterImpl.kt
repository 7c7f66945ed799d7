/*
 * Runs the edit screen for a recycle-bike spot: it loads or receives a SiteItem, shows its fields
 * in the view, takes the user's edits, uploads any new local images, then sends an update request
 * and closes the screen on success. The mutable siteItem is the shared state. showPunchSite,
 * bindSiteItem or showPunchRange create or fill it, showPunchDetail writes the form fields into
 * it, and updateSpot copies it into the request. Images are saved in two steps: showPunchDetail
 * keeps the already stored images in pendingImages and starts an upload, then onResult appends the
 * uploaded items before saving. onActivityResult routes back either a captured photo path or a
 * drawn range.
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
import com.cytavel.android.bos.bicycle.business.sitemanager.util.toPosLatLngList
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RecycleBikeSpotUpdateRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.RecycleBikeSpotService
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.PunchRangeView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.awaitWithHandler
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RecycleBikeSpotEditPresenterImpl(context: Context, private val mView: PunchRangeView.PunchRangeDetailView, lifecycle: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, mView, lifecycle), ImageItemListCallback.Listener, PunchRangeView {
    /**
     * Set by openPunchActivity and shown when request code 100 returns OK.
     */
    private var photoPath: String? = null
    /**
     * Stays null until a site is shown or a range is drawn; updateSpot, clearPunchRange and
     * showPunchDetail do nothing while it is null.
     */
    private var siteItem: SiteItem? = null
    /**
     * Holds the stored images the user kept; onResult appends the newly uploaded items to it
     * before saving.
     */
    private var pendingImages: MutableList<ImageItem>? = null
    /**
     * Images of the loaded site, used by filterImages to match the URLs the user kept.
     */
    private var spotImages: List<ImageItem>? = null
    private val mService: RecycleBikeSpotService by lazy {
        ApiServiceProvider.createService(RecycleBikeSpotService::class.java)
    }
    /**
     * Read once on first use; a missing key gives an empty string, which validateInput rejects.
     */
    private val mCityGuid by lazy {
        SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    }

    /**
     * Keeps each downloaded item whose thumbnail appears in needImgUrls, e.g. URLs [a, c] and
     * items with thumbnails a and b give [a]. It returns a new empty mutable list when either
     * input is null or empty, so callers can always append to the result.
     */
    private fun filterImages(needImgUrls: List<String>?, downloadItems: List<ImageItem>?): MutableList<ImageItem> {
        AppMethodBeat.i(99885);
        val needImgItems = ArrayList<ImageItem>()
        if (needImgUrls != null && needImgUrls.isNotEmpty()) {
            if (downloadItems != null && downloadItems.isNotEmpty()) {
                for (imageItem in downloadItems) {
                    if (needImgUrls.contains(imageItem.thumbnail)) {
                        needImgItems.add(imageItem)
                    }
                }
            }
        }
        AppMethodBeat.o(99885);
        return needImgItems
    }

    /**
     * Fetches the full site by guid and binds it; on a failed result only the loading indicator is
     * hidden and siteItem is unchanged.
     */
    private fun loadSiteDetail(guid: String) {
        AppMethodBeat.i(99893);
        mView.showLoading()
        mCoroutineSupport.launch {
            val request = RecycleBikeSpotDetailRequest()
            request.guid = guid
            val service = ApiServiceProvider.createService(RecycleBikeSpotService::class.java)
            val result = service.getRecycleBikeSpotDetail(request).awaitWithHandler(this@RecycleBikeSpotEditPresenterImpl)
            mView.hideLoading()
            if (result.isSuccess) {
                bindSiteItem(result.data)
            }
        }
        AppMethodBeat.o(99893);
    }

    /**
     * Loading stays visible until onResult or updateSpot hides it; the upload command reports back
     * through onResult.
     */
    private fun uploadImages(imagUrls: List<String>) {
        AppMethodBeat.i(99886);
        mView.showLoading(false, false)
        ImageUploadCommand(context, imagUrls, 67, this).execute()
        AppMethodBeat.o(99886);
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. message holds a string
     * resource id as decimal text, which is turned back into an int for getString; an empty
     * message means every check passed.
     */
    private fun validateInput(address: String, locationName: String, bikeCountRecommended: String, punchRangeBeans: List<PunchRangeBean>?): Boolean {
        AppMethodBeat.i(99884);
        var message = ""
        if (TextUtils.isEmpty(mCityGuid)) {
            message = R.string.msg_city_empty_error.toString()
        } else if (address.isEmpty()) {
            message = R.string.business_bicycle_task_input_address_tips.toString()
        } else if (locationName.isEmpty()) {
            message = R.string.business_bicycle_spot_name_empty_error.toString()
        } else if (bikeCountRecommended.isEmpty()) {
            message = R.string.business_bicycle_recycle_bike_spot_count_empty_error.toString()
        } else if (punchRangeBeans.isNullOrEmpty()) {
            message = R.string.business_bicycle_recycle_bike_spot_rush_hour_empty_error.toString()
        }
        if (!TextUtils.isEmpty(message)) {
            mView.showError(getString(message.toInt()))
            AppMethodBeat.o(99884);
            return false
        }
        AppMethodBeat.o(99884);
        return true
    }

    /**
     * A null item is ignored. spotImages is kept so a later save can tell stored images apart from
     * new uploads.
     */
    private fun bindSiteItem(item: SiteItem?) {
        AppMethodBeat.i(99892);
        if (item != null) {
            siteItem = item
            mView.showPunchAddress(item.address)
            mView.showPunchImages(item.images)
            mView.showPunchRemark(item.locationName)
            mView.setPunchEnabled(item.isUseStatus)
            mView.setPunchStatus(item.bikeCountRecommended)
            mView.showPunchRanges(item.fastigium)
            spotImages = item.images
        }
        AppMethodBeat.o(99892);
    }

    /**
     * Copies every field of siteItem into the request, but cityGuid comes from preferences and not
     * from the item. On success it shows a message and finishes the screen; hideLoading runs in
     * either case.
     */
    private fun updateSpot() {
        AppMethodBeat.i(99889);
        val item = siteItem
        if (item != null) {
            mView.showLoading(false, false)
            mCoroutineSupport.launch {
                val request = RecycleBikeSpotUpdateRequest()
                request.guid = item.guid
                request.useStatus = item.isUseStatus
                request.bikeCountRecommended = item.bikeCountRecommended
                request.fastigium = item.fastigium
                request.multiPorint = item.multiPorint
                request.shapeType = item.shapeType
                request.radius = item.radius
                request.locationName = item.locationName
                request.images = item.images
                request.address = item.address
                request.cityGuid = mCityGuid
                request.lat = item.lat
                request.lng = item.lng
                val result = mService.updateRecycleBikeSpot(request).awaitWithHandler(this@RecycleBikeSpotEditPresenterImpl)
                if (result.isSuccess) {
                    mView.showMessage(getString(R.string.msg_submit_qualified_success))
                    mView.finish()
                }
                mView.hideLoading()
            }
        }
        AppMethodBeat.o(99889);
    }

    /**
     * Flips the enabled flag and saves the whole spot at once, so any edits already written into
     * siteItem are sent as well.
     */
    override fun clearPunchRange() {
        AppMethodBeat.i(99888);
        siteItem?.also {
            it.isUseStatus = !it.isUseStatus
            updateSpot()
        }
        AppMethodBeat.o(99888);
    }

    /**
     * Suspends until the reverse-geocode callback fires. It resumes with the formatted address
     * after the city, province and district text are removed, e.g. "ProvinceCityDistrictRoad 5"
     * becomes "Road 5". When the result, its address or the formatted text is missing, it resumes
     * with an empty string.
     */
    suspend fun resolveAddress(latitude: Double, longitude: Double): String {
        AppMethodBeat.i(99895);
        val address = suspendCancellableCoroutine<String> { cont ->
            LocationManagerImpl.getInstance().reverseGeocode(context, LatLonPoint(latitude, longitude), object : RegeocodeListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                    AppMethodBeat.i(99864);
                    if (regeocodeResult != null && regeocodeResult.regeocodeAddress != null && !TextUtils.isEmpty(regeocodeResult.regeocodeAddress.formatAddress)) {
                        val regeocodeAddress = regeocodeResult.regeocodeAddress
                        // strip city, province and district from the formatted address
                        cont.resume(regeocodeAddress.formatAddress.run {
                            replace(regeocodeAddress.city, "")
                        }.run {
                            replace(regeocodeAddress.province, "")
                        }.run {
                            replace(regeocodeAddress.district, "")
                        })
                    } else {
                        cont.resume("")
                    }
                    AppMethodBeat.o(99864);
                }
            })
        }
        AppMethodBeat.o(99895);
        return address
    }

    /**
     * When no site is loaded, drawing a range starts a fresh SiteItem that is enabled by default.
     * The shape fields are set at once, but the address is filled in only after geocoding
     * finishes; until then the old address remains.
     */
    override fun showPunchRange(lat: Double, lng: Double, points: List<LatLng>, drawType: Int, radius: Int) {
        AppMethodBeat.i(99894);
        if (siteItem == null) {
            siteItem = SiteItem()
            siteItem?.isUseStatus = true
        }
        siteItem?.also {
            it.lat = lat
            it.lng = lng
            it.multiPorint = toPosLatLngList(points)
            it.radius = radius
            it.shapeType = drawType
            mCoroutineSupport.launch {
                it.address = resolveAddress(lat, lng)
                mView.showPunchAddress(it.address)
            }

        }
        AppMethodBeat.o(99894);
    }

    /**
     * 100 is the request code that onActivityResult matches to show the photo path.
     */
    override fun openPunchActivity(activity: Activity) {
        AppMethodBeat.i(99882);
        photoPath = PictureUtils.capturePhoto(activity, 100, 1)
        AppMethodBeat.o(99882);
    }

    /**
     * An item without images is treated as a summary and reloaded by guid; otherwise it is bound
     * directly.
     */
    override fun showPunchSite(item: SiteItem?) {
        AppMethodBeat.i(99891);
        item?.also {
            if (it.images == null) loadSiteDetail(it.guid) else bindSiteItem(it)
        }
        AppMethodBeat.o(99891);
    }

    /**
     * imgUrl mixes stored URLs and new local paths. filterUrlsByScheme picks the ones to upload,
     * and filterImages keeps the stored items whose thumbnails are still listed. With nothing to
     * upload, the spot is saved at once.
     */
    override fun showPunchDetail(address: String, imgUrl: List<String>, spotName: String, sendOrderCount: String, fastigium: List<PunchRangeBean>?) {
        AppMethodBeat.i(99883);
        siteItem?.also {
            if (!validateInput(address, spotName, sendOrderCount, fastigium)) return@also
            it.address = address
            it.locationName = spotName
            // sendOrderCount must be numeric text here, because toInt throws otherwise.
            it.bikeCountRecommended = sendOrderCount.toInt()
            it.fastigium = fastigium
            val uploadUrls = UrlListFilter.filterUrlsByScheme(imgUrl, true)
            pendingImages = filterImages(imgUrl, spotImages)
            if (uploadUrls.isNotEmpty()) uploadImages(uploadUrls)
            else {
                it.images = pendingImages
                updateSpot()
            }
        }
        AppMethodBeat.o(99883);
    }

    /**
     * A null or empty upload result reports failure and stops without saving. Otherwise the
     * uploaded items are appended after the kept ones, assigned to siteItem and saved.
     */
    override fun onResult(imageItems: MutableList<ImageItem>?, requestCode: Int) {
        AppMethodBeat.i(99887);
        if (imageItems.isNullOrEmpty()) {
            mView.showError(getString(R.string.msg_upload_image_fail))
            mView.hideLoading()
            AppMethodBeat.o(99887)
        } else {
            pendingImages?.also { pendingImages ->
                pendingImages.addAll(imageItems)
                siteItem?.let { it.images = pendingImages }
                updateSpot()
            }
            AppMethodBeat.o(99887);
        }
    }

    override fun refreshPunchRange() {
        AppMethodBeat.i(99890);
        // The cast needs the presenter's context to be an Activity. 1001 is the request code that
        // onActivityResult matches to read the drawn range.
        SiteManageActivity.launchForResult(context as Activity, 11, 3, 1001)
        AppMethodBeat.o(99890);
    }

    /**
     * Results other than RESULT_OK are ignored. Request code 100 shows the captured photo path,
     * and request code 1001 with a non-null intent reads the drawn range.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(99896);
        super.onActivityResult(intent, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(99896)
        } else {
            if (requestCode == 100) {
                photoPath?.let { mView.showPunchTitle(it) }
            } else if (intent != null && requestCode == 1001) {
                // Extras that are missing default to 0, so a result without coordinates places the
                // range at 0, 0 with draw type 0 and radius 0.
                val latitude = intent.getDoubleExtra("lat", 0.0)
                val longitude = intent.getDoubleExtra("lng", 0.0)
                val drawType = intent.getIntExtra("drawType", 0)
                val radius = intent.getIntExtra("radius", 0)
                val points = intent.getParcelableArrayListExtra<LatLng>("points")
                showPunchRange(latitude, longitude, points, drawType, radius)
            }
            AppMethodBeat.o(99896);
        }
    }

    companion object{
        init {
            AppMethodBeat.i(99879);
            AppMethodBeat.o(99879);
        }
    }
}
