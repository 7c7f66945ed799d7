/*
 * Device-side helpers for hybrid pages: dialling a number taken from JSON, and returning the
 * current location and city as a JSON string. Location values come from the LocationManager
 * singleton, and the city name and guid come from stored preferences.
 */
package com.cytavel.bos.component.webview.hybrid

import android.app.Activity
import android.support.annotation.Keep
import android.text.TextUtils
import android.webkit.WebView
import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.bos.component.webview.util.PhoneCallHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.PrefsUtil
import org.json.JSONException
import org.json.JSONObject

@Keep
class SystemUtils(activity: Activity, webView: WebView) : AppSystemUtils(activity, webView) {
    /**
     * 虚拟拨号
     */
    @Throws(JSONException::class)
    fun callVirtualPhone(strJson: String) {
        val reqObj = JSONObject(strJson)
        val phoneNumber = reqObj.getString("phoneNumber")
        PhoneCallHelper.callPhone(activity, phoneNumber)
    }
    /**
     * 获取当前城市
     */
    fun getCityInfo(): String? {
        // Stays null when building the JSON fails, so the page receives null in that case.
        var resultJson: String? = null
        try {
            val json = JSONObject()
            json.put("lat", LocationManager.getInstance().latLng.latitude)
            json.put("lng", LocationManager.getInstance().latLng.longitude)
            // Uses the current location's address when it is non-empty, otherwise formatAddress2.
            json.put("address",
                if (!TextUtils.isEmpty(LocationManager.getInstance().curAMapLocation.address)) LocationManager.getInstance().curAMapLocation.address
                else LocationManager.getInstance().formatAddress2)
            // Falls back to an empty string when no city has been stored, so a first run returns
            // cityName "" and cityGuid "".
            json.put("cityName", PrefsUtil.getPreferences(activity).getString("last_city_name", ""))
            json.put("cityGuid", PrefsUtil.getPreferences(activity).getString("last_city_guid", ""))
            resultJson = json.toString()
            Logger.logWarningWithTag("AppHybrid", "resultJson---$resultJson")
        } catch (e: Exception) {
            // Any failure, including one while reading the location, is logged here instead of
            // being thrown to the page.
            Logger.logThrowableWithTag(TAG, "h5 getCityInfo error", e)
        }
        return resultJson
    }

    companion object {
        private const val TAG = "SystemUtils"
    }
}
