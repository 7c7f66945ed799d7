/*
 * Gives web pages the device coordinates and the last saved city as a JSON string, built from the
 * location manager singleton and stored preferences. Any exception is logged and the method
 * returns null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid

import android.app.Activity
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat

import org.json.JSONObject

class SystemUtils constructor(activity: Activity, webView: WebView) : AppSystemUtils(activity,
  webView) {
  fun getCityInfo(): String? {
    AppMethodBeat.i(119784)
    var valueJson: String? = null
    try {
      valueJson = JSONObject().apply {
        put("lat", LocationManagerImpl.getInstance().latLng.latitude)
        put("lng", LocationManagerImpl.getInstance().latLng.longitude)
        // City name and guid fall back to empty strings when nothing was saved under these keys.
        put(
          "cityName", PreferencesHelper.getPreferences(activity).getString("last_city_name", "")
        )
        put(
          "cityGuid", PreferencesHelper.getPreferences(activity).getString("last_city_guid", "")
        )
        // Logs the assembled object at warning level before it is serialised.
        Logger.logWarningWithTag("AppHybrid", "resultJson---$this")
      }.toString()
    } catch (ex: Exception) {
      Logger.logThrowableWithTag("SystemUtils", "h5 getCityInfo error", ex)
    }

    AppMethodBeat.o(119784)
    // Null here means building the JSON threw an exception.
    return valueJson
  }
}
