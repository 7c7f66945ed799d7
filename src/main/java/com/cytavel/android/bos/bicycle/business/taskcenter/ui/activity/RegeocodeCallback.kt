/*
 * Handles the reverse-geocode reply for the emergency task screen. It acts only on a non-empty
 * formatted address: it shows that address in the location line, builds a location bean from the
 * original coordinates, the address and the last saved city guid, and passes it to the presenter.
 * A null or empty result leaves the screen unchanged.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.RegeocodeListener

internal class RegeocodeCallback(private val latLng: LatLng,
                                 private val activity: CreateEmergencyTaskActivity) : RegeocodeListener {

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
        // Each nullable step ends the chain quietly, so a failed lookup produces no update.
        regeocodeResult?.regeocodeAddress?.formatAddress?.let {
            if (it.isNotEmpty()) {
                activity.findViewById<TextView>(R.id.tv_task_location).text = it
                LocationStorageResultBean().apply {
                    lat = latLng.latitude
                    lng = latLng.longitude
                    spotName = it
                    // Reads the city guid from app preferences; it falls back to an empty string
                    // when none is stored.
                    cityGuid = SharedPrefsHelper.getAppPrefs(activity)
                        .getString("last_city_guid", "")
                    activity.mPresenter.showLocationStorage(this)
                }
            }
        }
    }
}
