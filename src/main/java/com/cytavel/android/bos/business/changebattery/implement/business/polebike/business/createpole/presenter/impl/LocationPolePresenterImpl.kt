/*
 * Confirms the pole location at the map camera's centre. The presenter shows loading, checks that
 * the map is ready, reverse-geocodes the camera target, and returns the latitude, longitude and
 * formatted address to the calling activity as an OK result. Loading is hidden on every path:
 * through the dialog's dismiss listener when the map isn't ready, or as soon as the geocode
 * callback fires.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.LocationPoleContract
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener

class LocationPolePresenterImpl(context: Context,view:LocationPoleContract.LocationPoleView):LoginAwarePresenter(context,view),LocationPoleContract{

    private val view:LocationPoleContract.LocationPoleView=view

    override fun confirmLocation() {
        // Loading starts before the readiness check, so each branch below must hide it.
        view.showLoading()
        if (!LocationChecker.isMapReady()){
            // The loading indicator stays up until the user dismisses this dialog.
            LocationChecker.showInvalidLocationDialog(context, DialogView.DismissListener {
                view.hideLoading()
            })
        }else{
            val cameraPosition = view.provideCameraPosition()

            // The camera target is taken once here and reused in the callback, so later map moves
            // don't change the result.
            val latLng = cameraPosition.target
            LocationManagerImpl.getInstance().reverseGeocode(context,LatLonPoint(latLng.latitude,latLng.longitude),object :RegeocodeListener{
                override fun onRegeocodeSearched(res: RegeocodeResult?) {
                    view.hideLoading()
                    // With a null result, missing address or empty address, the screen stays open
                    // with no result and no message.
                    if (res == null || res.regeocodeAddress == null || TextUtils.isEmpty(res.regeocodeAddress.formatAddress)) {
                        return
                    }
                    val intent = Intent()
                    // Coordinates are sent as strings under the keys "lat" and "lng", so receivers
                    // must parse them.
                    intent.putExtra("lat",cameraPosition.target.latitude.toString())
                    intent.putExtra("lng",cameraPosition.target.longitude.toString())
                    intent.putExtra("address",res.regeocodeAddress.formatAddress)
                    view.setResult(Activity.RESULT_OK,intent)
                    view.finish()
                }

            })
        }


    }

    companion object

}
