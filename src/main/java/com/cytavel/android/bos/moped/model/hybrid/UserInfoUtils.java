/*
 * Exposes the logged-in user's token, guid, name and phone to web pages as JSON strings, read from
 * the user database accessor of the app component.
 */
package com.cytavel.android.bos.moped.model.hybrid;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.UserUtils;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils extends UserUtils {

  public UserInfoUtils(final Activity activity, WebView webView) {
    super(activity, webView);
  }

  public String getTokenAndKey(String currentUrl) {
    AppMethodBeat.i(52401);
    LoginInfo loginInfo = MopedApp.component().getUserDBAccessor().getLoginInfo();
    String info = "";
    // Without a login record, or with an empty token, the method returns an empty string, never
    // null, so pages can test for emptiness.
    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
      JSONObject resultJson = new JSONObject();
      try {
        resultJson.put("token", loginInfo.getToken());
        resultJson.put("userGuid", loginInfo.getGuid());
      } catch (JSONException e) {
        e.printStackTrace();
      }

      info = resultJson.toString();
    }
    AppMethodBeat.o(52401);
    return info;

  }

  public String getUserInfo() {
    AppMethodBeat.i(52402);
    UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    String info = "";
    // An absent user record yields an empty string; a null name or phone is left out, since
    // JSONObject.put with a null value removes the key.
    if (userInfo != null) {
      JSONObject resultJson = new JSONObject();
      try {
        resultJson.put("userName", userInfo.getUserName());
        resultJson.put("userPhone", userInfo.getUserPhone());
      } catch (JSONException e) {
        e.printStackTrace();
      }
      info = resultJson.toString();
    }
    AppMethodBeat.o(52402);
    return info;
  }
}
