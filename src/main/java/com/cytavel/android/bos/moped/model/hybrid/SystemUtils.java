/*
 * Supplies web pages with the current position and the last chosen city as one JSON string, read
 * from the location manager and the maintenance preferences.
 */
package com.cytavel.android.bos.moped.model.hybrid;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class SystemUtils extends AppSystemUtils {

  private static final String TAG = "SystemUtils";

  public SystemUtils(Activity activity, WebView webView) {
    super(activity, webView);
  }

  public String getCityInfo() {
    AppMethodBeat.i(52400);
    try {
      JSONObject resultJson = new JSONObject();
      // getLatLng() is called separately for latitude and longitude; if it yields null, the
      // dereference throws and the catch below makes the method return null.
      resultJson.put("lat", LocationManagerImpl.getInstance().getLatLng().latitude);
      resultJson.put("lng", LocationManagerImpl.getInstance().getLatLng().longitude);
      // A missing city name or guid becomes an empty string rather than an absent key.
      resultJson.put("cityName",
          PreferenceUtil.getMaintainPrefs(activity).getString("last_city_name", ""));
      resultJson.put("cityGuid",
          PreferenceUtil.getMaintainPrefs(activity).getString("last_city_guid", ""));
      Logger.logWarningWithTag("AppHybrid", "resultJson---" + resultJson.toString());
      String str = resultJson.toString();
      AppMethodBeat.o(52400);
      return str;
    } catch (Exception e) {
      Logger.logThrowableWithTag(TAG, "h5 getCityInfo error", e);
      AppMethodBeat.o(52400);
    }
    return null;
  }
}
