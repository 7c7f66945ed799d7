/*
 * Drives the finish step of a must-put-point task: take environment photos, upload them, then
 * confirm the task at the current location. bindActivity launches the camera and keeps the photo
 * path, and onActivityResult shows that path as a tip. showOptions stores the chosen image paths
 * and recolours the submit button. reset starts the upload when images exist, and the upload
 * reports back through onResult. onResult reverse-geocodes the current position and, once an
 * address is found, calls submitTask, which closes the view on success.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.ConfirmDispensesTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskActivityView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.RegeocodeListener
import com.tencent.matrix.trace.core.AppMethodBeat

class MustPutPointTaskFinishPresenterImpl(context: Context, mView: TaskActivityView.TaskActivityCallback, private val mTaskGuid: String, private var mTaskType: String) : AbstractMustLoginPresenterImpl(context, mView), TaskActivityView, ImageItemListCallback.Listener {
    private val view2: TaskActivityView.TaskActivityCallback
    /**
     * Paths set by showOptions. Null or empty means there is no photo yet, which greys the submit
     * button and makes reset show a tip instead of uploading.
     */
    private var imageList: List<String>? = null
    /**
     * Set by bindActivity when the camera is launched, and read in onActivityResult for request
     * code 100.
     */
    private var photoPath: String? = null

    val view: TaskActivityView.TaskActivityCallback
        get() = view2

    init {
        AppMethodBeat.i(97433)
        view2 = mView
        AppMethodBeat.o(97433)
    }

    private fun submitTask(latLng: LatLng, address: String, imageItemList: List<ImageItem>) {
        AppMethodBeat.i(97432)
        val request = ConfirmDispensesTaskRequest()
        request.taskGuid = mTaskGuid
        request.taskCode = mTaskType
        request.handleLat = latLng.latitude
        request.handleLng = latLng.longitude
        request.handleAddress = address
        request.handleType = "1"
        request.files = imageItemList
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this@MustPutPointTaskFinishPresenterImpl) {

            override fun onApiSuccess(response: EmptyApiResponse?) {
                AppMethodBeat.i(97423)
                view.finish()
                AppMethodBeat.o(97423)
            }
        }).execute()
        AppMethodBeat.o(97432)
    }

    private fun uploadImages() {
        AppMethodBeat.i(97426)
        view2.showLoading()
        // This presenter is passed as the ImageItemListCallback listener, so the uploaded items
        // come back in onResult.
        ImageUploadCommand(context, imageList, 38, this@MustPutPointTaskFinishPresenterImpl).execute()
        AppMethodBeat.o(97426)
    }

    private fun updateSubmitButton() {
        AppMethodBeat.i(97429)
        val colorId: Int
        // Example: an empty list picks color_CCCCCC, while a list with one path picks
        // color_FF0084FF.
        colorId = if (imageList == null || imageList!!.isEmpty()) {
            R.color.color_CCCCCC
        } else {
            R.color.color_FF0084FF
        }
        view2.onSelected(colorId)
        AppMethodBeat.o(97429)
    }

    /**
     * Acts as the submit action: with no images only a tip is shown, otherwise the upload starts
     * behind the loading indicator.
     */
    override fun reset() {
        AppMethodBeat.i(97425)
        if (imageList == null || imageList!!.isEmpty()) {
            view2.showMessage(getString(R.string.task_take_env_photo_tips))
        } else {
            uploadImages()
        }
        AppMethodBeat.o(97425)
    }

    override fun bindActivity(activity: Activity) {
        AppMethodBeat.i(97427)
        // 100 is the request code that onActivityResult checks for. The returned path is kept so
        // it can be shown once the camera returns.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1)
        AppMethodBeat.o(97427)
    }

    override fun showOptions(imageList: List<String>) {
        AppMethodBeat.i(97428)
        this.imageList = imageList
        updateSubmitButton()
        AppMethodBeat.o(97428)
    }

    override fun onResult(imageItemList: List<ImageItem>?, type: Int) {
        AppMethodBeat.i(97431)
        // A null or empty upload result stops here, so no task is submitted.
        if (imageItemList == null || imageItemList.isEmpty()) {
            AppMethodBeat.o(97431)
            return
        }

        // The position is read once, and that same latLng is geocoded and later sent with the
        // request, so the submitted coordinates match the looked-up address.
        val latLng = LocationManager.getInstance().curLatLng
        LocationManager.getInstance().reverseGeocode(context, LatLonPoint(latLng.latitude, latLng.longitude),
                object : RegeocodeListener {
                    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                        AppMethodBeat.i(97422)
                        // Submitting needs a result, an address and a non-empty formatted address.
                        // If any of these is missing, only the loading indicator is hidden.
                        if (regeocodeResult != null && regeocodeResult.regeocodeAddress != null && !TextUtils.isEmpty(regeocodeResult.regeocodeAddress.formatAddress)) {
                            val address = regeocodeResult.regeocodeAddress.formatAddress
                            submitTask(latLng, address, imageItemList)
                        } else {
                            view.hideLoading()
                        }
                        AppMethodBeat.o(97422)
                    }
                })
        AppMethodBeat.o(97431)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(97430)
        // The base class sees every result first. Here only RESULT_OK with request code 100 and a
        // non-empty photo path leads to a tip.
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(97430)
            return
        }
        if (requestCode == 100) {
            if (!TextUtils.isEmpty(photoPath)) {
                photoPath?.let { view2.showTip(it) }
            }
        }
        AppMethodBeat.o(97430)
    }

    companion object
}
