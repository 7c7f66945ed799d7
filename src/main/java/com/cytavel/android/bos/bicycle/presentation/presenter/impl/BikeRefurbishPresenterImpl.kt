/*
 * Backs a bike refurbish screen: it captures a photo, loads a bike's fault alert types for the
 * view and submits a refurbish record. Submission runs in one coroutine with three steps in order.
 * It reverse-geocodes the last known location into an address, uploads the images that
 * UrlListFilter keeps, and then posts the build request with the address, the uploaded items and
 * the city fields from app preferences. takePhoto stores the capture path, and onActivityResult
 * later hands that path to the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishBuildRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MarkPresenter
import com.cytavel.android.bos.bicycle.service.api.BikeRefurbishApi
import com.cytavel.android.bos.bicycle.util.UrlListFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BikeRefurbishPresenterImpl(
    context: Context,
    private val view: MarkPresenter.MarkView,
    lifecycle: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycle), MarkPresenter {

    /**
     * Written by takePhoto and read in onActivityResult; while it is empty, a returning result is
     * not passed to the view.
     */
    private var imagePath = ""

    /**
     * Wraps each callback resume so a continuation that has already completed or been cancelled is
     * not resumed again.
     */
    private fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
        if (isActive) {
            resume(value)
        }
    }

    override fun takePhoto() {
        // Request code 100 must match the check in onActivityResult; the cast throws if the
        // context is not an Activity.
        imagePath = PictureUtils.capturePhoto(context as Activity, 100, 1)
    }

    override fun loadBikeFaults(bikeNum: String) {
        mCoroutineSupport.launch {
            val request = GetBikeFaultsRequest().apply {
                this.bikeNo = bikeNum
            }
            val response = ApiServiceProvider.createService(BikeRefurbishApi::class.java).getBikeFaults(request).await()
            if (response.isSuccess) {
                // The view is only called on a successful response with a non-empty alertTypes
                // list; failures and empty lists leave the view unchanged.
                if (!response.data?.alertTypes.isNullOrEmpty()) {
                    view.showMarkTypes(response.data.alertTypes)
                }
            }
        }
    }

    override fun submitRefurbish(images: List<String>, bikeNum: String, fromType: Int, operateType: Int) {
        mCoroutineSupport.launch {
            val last = LocationManager.getInstance().latLng
            val point = LatLonPoint(last.latitude, last.longitude)
            val address = suspendCancellableCoroutine<String> {
                LocationManager.getInstance().reverseGeocode(context, point, object : RegeocodeListener {
                    override fun onRegeocodeSearched(result: RegeocodeResult?) {
                        // Falls back to an empty address when the result or its formatted address
                        // is null or empty, so the coroutine always resumes and submission goes on
                        // without an address.
                        var address = ""
                        if (!result?.regeocodeAddress?.formatAddress.isNullOrEmpty()) {
                            if (result != null) {
                                address = result.regeocodeAddress?.formatAddress.orEmpty()
                            }
                        }
                        it.resumeIfActive(address)
                    }
                })
            }

            val paths = UrlListFilter.filterUrlsByScheme(images, true)

            var paths2: List<ImageItem> = arrayListOf()
            // When no paths remain after filtering, the upload is skipped and the request is sent
            // with an empty images list.
            if (!paths.isNullOrEmpty()) {
                paths2 = suspendCancellableCoroutine {
                    (
                            ImageUploadCommand(context, paths, 14,
                                50, object : ImageItemListCallback.Listener {
                                override fun onResult(imageItems: MutableList<ImageItem>?, code: Int) {
                                    // A null or empty upload result becomes an empty list, so a
                                    // successful callback always yields a non-null list.
                                    if (imageItems.isNullOrEmpty()) {
                                        it.resumeIfActive(ArrayList())
                                    } else {
                                        it.resumeIfActive(imageItems)
                                    }
                                }

                                // Cancelling the continuation makes the suspend call throw
                                // CancellationException, so the coroutine stops here and no
                                // refurbish request is sent after an upload failure.
                                override fun onFailed(code: Int, errorMsg: String?) {
                                    view.showMessage(errorMsg ?: "")
                                    it.cancel()
                                }
                            }))
                        .execute()
                }
            }

            val request = BikeRefurbishBuildRequest().apply {
                this.bikeNo = bikeNum
                // Both city values default to an empty string when the preference keys are
                // missing.
                this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
                this.cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")
                this.address = address
                this.fromType = fromType
                this.operateType = operateType
                this.images = paths2
            }
            val response = ApiServiceProvider.createService(BikeRefurbishApi::class.java).buildBikeRefurbish(request).await()
            // On success the screen is closed right after the message; on failure it stays open
            // with the server's message.
            if (response.isSuccess) {
                view.showMessage(getString(R.string.msg_submit_success))
                (context as Activity).finish()
            } else {
                view.showMessage(response.msg)
            }
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // The path is shown only when the photo capture started with code 100 returned OK and
        // takePhoto has set a path.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && imagePath.isNotEmpty()) {
            view.showMessage6(imagePath)
        }
    }
}
