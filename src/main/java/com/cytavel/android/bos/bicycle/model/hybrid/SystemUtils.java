/*
 * Gives the hosted web page location and city data as a JSON string. It combines the current
 * coordinates from the location manager with the last city name and city id saved in the app
 * preferences.
 */
package com.cytavel.android.bos.bicycle.model.hybrid;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class SystemUtils extends AppSystemUtils {
    private static final String TAG = "SystemUtils";


    public SystemUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }


    /**
     * Builds a JSON object with lat and lng from the current position, plus cityName and cityGuid
     * from preferences. The two city fields are empty strings when nothing is saved.
     */
    public String getCityInfo() {
        AppMethodBeat.i(89200);
        try {
            JSONObject object = new JSONObject();
            object.put("lat", LocationManagerImpl.getInstance().getLatLng().latitude);
            object.put("lng", LocationManagerImpl.getInstance().getLatLng().longitude);
            object.put("cityName", SharedPrefsHelper.getAppPrefs(activity).getString("last_city_name", ""));
            object.put("cityGuid", SharedPrefsHelper.getAppPrefs(activity).getString("last_city_guid", ""));
            // Logs the full result, including the coordinates, at warning level each time the page
            // asks for it.
            Logger.logWarningWithTag("AppHybrid", "resultJson---" + object.toString());
            String info = object.toString();
            AppMethodBeat.o(89200);
            return info;
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "h5 getCityInfo error", e);
            AppMethodBeat.o(89200);
            return null;
        }
    }

}
