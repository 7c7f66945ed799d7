/*
 * Gives the hosted web page the signed-in user's login token and profile as JSON strings. Both
 * values are read from the app's user database accessor. Each method returns an empty string
 * rather than null when nothing is stored, so the page can test the result for emptiness.
 */
package com.cytavel.android.bos.bicycle.model.hybrid;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.UserUtils;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils extends UserUtils {


    public UserInfoUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }

    public String getTokenAndKey(String key) {
        AppMethodBeat.i(89201);
        LoginInfo loginInfo = BicycleApp.getAppComponent().getUserDBAccessor().getLoginInfo();
        String resultJson = "";
        // A missing login record or an empty token returns an empty string. Otherwise the result
        // has the shape {"token":..., "userGuid":...}.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
            JSONObject resultObject = new JSONObject();
            try {
                resultObject.put("token", loginInfo.getToken());
                resultObject.put("userGuid", loginInfo.getGuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultJson = resultObject.toString();
        }
        AppMethodBeat.o(89201);
        return resultJson;
    }


    public String getUserInfo() {
        AppMethodBeat.i(89202);
        UserInfo userInfo = BicycleApp.getAppComponent().getUserDBAccessor().getUserInfo();
        String resultJson = "";
        // Unlike the token check, any stored user info is serialized whether or not its fields are
        // filled. JSONObject.put with a null value removes the key, so a null name or phone is
        // left out of the output instead of being written as null.
        if (userInfo != null) {
            JSONObject resultObject = new JSONObject();
            try {
                resultObject.put("userName", userInfo.getUserName());
                resultObject.put("userPhone", userInfo.getUserPhone());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultJson = resultObject.toString();
        }
        AppMethodBeat.o(89202);
        return resultJson;
    }


}
