/*
 * Extends AppSystemUtils so web pages can read the current location and the last stored city as
 * one JSON string, built fresh from the location manager and shared preferences on each call.
 */
package com.cytavel.android.bos.user.webview.jsbrige

import android.app.Activity
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat

import org.json.JSONObject

class SystemUtils(activity: Activity, webView: WebView) : AppSystemUtils(activity, webView) {

    init {
        AppMethodBeat.i(101990)
        AppMethodBeat.o(101990)
    }

    /**
     * Returns a JSON string such as {"lat":…,"lng":…,"cityName":"","cityGuid":""}, with both city
     * fields empty when no city was saved, or null after logging if any step throws.
     */
    fun getCityInfo(): String? {
        AppMethodBeat.i(101989)
        try {
            val resultJson = JSONObject()
            resultJson.put("lat", LocationManagerImpl.getInstance().getLatLng().latitude)
            resultJson.put("lng", LocationManagerImpl.getInstance().getLatLng().longitude)
            resultJson.put("cityName", PreferencesHelper.getPreferences(activity).getString("last_city_name", ""))
            resultJson.put("cityGuid", PreferencesHelper.getPreferences(activity).getString("last_city_guid", ""))
            Logger.logWarningWithTag("AppHybrid", "resultJson---$resultJson")
            val str = resultJson.toString()
            AppMethodBeat.o(101989)
            return str
        } catch (e: Exception) {
            Logger.logThrowableWithTag(TAG, "h5 getCityInfo error", e)
            AppMethodBeat.o(101989)
            return null
        }
    }

    companion object {
        /**
         * Assigned once in the companion's init block and used only as the log tag for failures.
         */
        private var TAG: String

        init {
            AppMethodBeat.i(101991)
            TAG = "SystemUtils"
            AppMethodBeat.o(101991)
        }
    }
}
