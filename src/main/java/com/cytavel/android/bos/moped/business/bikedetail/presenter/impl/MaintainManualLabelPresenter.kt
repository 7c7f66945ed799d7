/*
 * Presenter for a screen where a bike is tagged with manual labels and reported for maintenance.
 * fetchBikeFaults loads the bike's faults and, separately, turns the current location into an
 * address for the view. takePhoto and onActivityResult add captured photos to the view. Submitting
 * is a chain of three steps. submitManualLabels uploads the photos, onImagesLoaded posts the
 * labels, and submitMaintainInfo records the maintenance. The steps share remark, manualLabels and
 * bikeImages, so they must run in that order.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType
import com.cytavel.android.bos.moped.business.bikedetail.model.request.ElectricBikeAddMaintainInfoRequest
import com.cytavel.android.bos.moped.business.bikedetail.model.request.ManualLabelsHandleRequest
import com.cytavel.android.bos.moped.business.bikedetail.model.response.AddMaintainInfoResponse
import com.cytavel.android.bos.moped.business.bikedetail.model.response.ManualLabelsHandleResponse
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailMarkerView
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultReportPresenter.FaultReportView
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand.BikeFaultsListener
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand.ImageListListener
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.android.bos.moped.model.entity.ImageItem
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Acts as the callback target for the fault query, the image upload and the map marker contract,
 * and routes every result back to the FaultReportView.
 */
class MaintainManualLabelPresenter(context: Context, mBikeNo: String, mView: FaultReportView) :
    BaseLoginPresenter(context, mView),
    BikeDetailMarkerView,
    ImageListListener,
    BikeFaultsListener {

    private val bikeNo: String

    /**
     * Local photo paths given to the upload, kept so onImagesLoaded can check that every photo
     * came back as a URL.
     */
    private var maintainPartUrls: List<String>? = null
    private var remark: String? = null
    /**
     * manualLabels and bikeImages are lateinit and are only set along the submit chain, so
     * submitMaintainInfo must not run before that chain has set them.
     */
    private lateinit var manualLabels: List<ManualType>
    private lateinit var bikeImages: List<ImageItem>
    /**
     * Fixed to 31 in init and sent unchanged in every maintain request.
     */
    private var manageStatus: Int = 0
    private var imagePath: String? = null
    private var address: String? = null

    /**
     * latitude and longitude stay 0.0 until locationActualize gets a fix where both coordinates
     * are nonzero.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    private val view: FaultReportView

    /**
     * A getter with side effects that returns Unit: each read starts a fresh reverse geocode,
     * which is why fetchBikeFaults reads it as a bare statement.
     */
    private val locationActualize: Unit
        get() {
            AppMethodBeat.i(55010)
            val latLng = LocationManagerImpl.getInstance().latLng

            // A fix with either coordinate at 0.0 is treated as no fix, so (31.2, 0.0) is skipped
            // and the address is not updated.
            if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
                latitude = latLng.latitude
                longitude = latLng.longitude
                LocationManagerImpl.getInstance()
                    .reverseGeocode(context, LatLonPoint(latitude, longitude), object : RegeocodeListener {
                        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                            AppMethodBeat.i(55006)
                            // The address is shown only when the result, its address and the
                            // formatted text are all present; otherwise the view keeps what it
                            // had.
                            if (regeocodeResult != null && regeocodeResult.regeocodeAddress != null) {
                                val addresses = regeocodeResult.regeocodeAddress
                                if (!TextUtils.isEmpty(addresses.formatAddress)) {
                                    address = regeocodeResult.regeocodeAddress.formatAddress
                                    view.setAddress(getString(R.string.address_format, address))
                                }
                            }
                            AppMethodBeat.o(55006)
                        }
                    })
            }
            AppMethodBeat.o(55010)
        }


    init {
        AppMethodBeat.i(55015)
        bikeNo = mBikeNo
        view = mView
        manageStatus = 31
        AppMethodBeat.o(55015)
    }

    fun fetchBikeFaults() {
        AppMethodBeat.i(55007)
        // The loading shown here is hidden only in onBikeFaultsLoaded, and the location lookup
        // below does not affect it.
        view.showLoading()
        GetBikeFaultsCommand(context, this, bikeNo).execute()
        locationActualize
        AppMethodBeat.o(55007)
    }

    fun takePhoto(activity: Activity) {
        AppMethodBeat.i(55011)
        // request code 100 is checked again in onActivityResult
        imagePath = PictureUtils.capturePhoto(activity, 100, 1)
        AppMethodBeat.o(55011)
    }

    /**
     * Reports the loaded faults to the view.
     */
    override fun onBikeFaultsLoaded(getBikeFaultsResult: GetBikeFaultsResult) {
        AppMethodBeat.i(55008)
        view.hideLoading()
        view.getBikeFaultSuccess(getBikeFaultsResult)
        AppMethodBeat.o(55008)
    }

    override fun onImagesLoaded(urls: List<ImageItem>, commandId: Int) {
        AppMethodBeat.i(55013)
        when (commandId) {
            // 38: upload of the manual label photos started in submitManualLabels
            38 -> if (CollectionUtils.isEmpty(urls)
                || maintainPartUrls == null
                || urls.size != maintainPartUrls!!.size
            ) {
                view.hideLoading()
                view.showMessage(ResourceUtils.getString(R.string.business_moped_photo_submit_failure))
            } else {
                // Stored so that submitMaintainInfo can send the same uploaded images.
                bikeImages = urls
                val request = ManualLabelsHandleRequest()
                request.bikeNo = bikeNo
                request.des = remark
                request.images = bikeImages
                request.labelCodeList = manualLabels
                // On success, loading stays visible while submitMaintainInfo runs the next
                // request.
                request.buildCmd(context, false, object : PresenterCommandCallback<ManualLabelsHandleResponse>(this) {
                    override fun onApiSuccess(response: ManualLabelsHandleResponse) {
                        AppMethodBeat.i(55002)
                        submitMaintainInfo()
                        AppMethodBeat.o(55002)
                    }

                    override fun onApiFailed(response: ManualLabelsHandleResponse?): Boolean {
                        AppMethodBeat.i(55004)
                        view.hideLoading()
                        // The server message is shown only when a response exists, and the base
                        // callback decides the return value.
                        response?.let { view.showMessage(it.msg) }
                        val onApiFailed = super.onApiFailed(response)
                        AppMethodBeat.o(55004)
                        return onApiFailed
                    }
                }).execute()
            }
        }
        AppMethodBeat.o(55013)
    }

    /**
     * Checks run in order: at least one photo is required, then the remark may be at most 50
     * characters. A 51-character remark is rejected and a 50-character remark passes.
     */
    fun submitManualLabels(
        bikeMaintainPartUrlList: List<String>,
        remark: String,
        manualLabels: List<ManualType>
    ) {
        AppMethodBeat.i(55009)
        if (CollectionUtils.isEmpty(bikeMaintainPartUrlList)) {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_manual_label_take_photo))
        } else if (!TextUtils.isEmpty(remark) && remark.length > 50) {
            view.showMessage(ResourceUtils.getString(R.string.remark_cant_over_than_fifty))
        } else {
            view.showLoading()
            // These fields are set before the upload starts because onImagesLoaded and
            // submitMaintainInfo read them later.
            maintainPartUrls = bikeMaintainPartUrlList
            this.remark = remark
            this.manualLabels = manualLabels
            ImageBatchUploadCommand(
                context,
                maintainPartUrls,
                38,
                this
            ).execute()
        }
        AppMethodBeat.o(55009)
    }

    /**
     * Last step of the chain: it sends the remark as the cause, together with the uploaded images
     * and the labels.
     */
    private fun submitMaintainInfo() {
        AppMethodBeat.i(55014)
        val request = ElectricBikeAddMaintainInfoRequest()
        request.manageStatus = manageStatus
        request.bikeNo = bikeNo
        request.cause = remark
        request.images = bikeImages
        request.manualLabelTypes = manualLabels
        request.buildCmd(context, false, object : PresenterCommandCallback<AddMaintainInfoResponse>(this) {
            override fun onApiSuccess(response: AddMaintainInfoResponse) {
                AppMethodBeat.i(54998)
                // On success the view shows the finish message, hides loading and closes.
                view.showMessage(getString(R.string.maintain_finish_btn_txt))
                view.hideLoading()
                view.finish()
                AppMethodBeat.o(54998)
            }

            override fun onApiFailed(response: AddMaintainInfoResponse?): Boolean {
                AppMethodBeat.i(55000)
                view.hideLoading()
                response?.let { view.showMessage(it.msg) }
                val onApiFailed = super.onApiFailed(response)
                AppMethodBeat.o(55000)
                return onApiFailed
            }
        }).execute()
        AppMethodBeat.o(55014)
    }


    /**
     * Only request code 100 with RESULT_OK is handled. The path saved by takePhoto is added only
     * when it is non-empty, so a cancelled capture adds nothing.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(55012)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(imagePath)) {
                view.addImageShowUrl(imagePath)
            }
        }
        AppMethodBeat.o(55012)
    }
}
