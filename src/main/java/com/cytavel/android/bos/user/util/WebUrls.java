/*
 * Builds the web page addresses the app opens. The host is chosen by the current environment tag,
 * and when a login is stored, the token and user guid are added as query parameters through
 * appendParam.
 */
package com.cytavel.android.bos.user.util;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.user.UserAppComponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebUrls {


    /**
     * Any tag other than uat or pro falls back to the first host. The page name is added before
     * the parameters, so a logged-in user gets bos.html?token=..&guid=..&channel=bos, and with no
     * login info the bare page address comes back.
     */
    public static String getBosUrl() {
        AppMethodBeat.i(101952);
        UserAppComponent component = UserAppComponent.getInstance();
        String env = component.getAppEnvironment().getTag();
        String url = "http://203.0.113.10:18083/";
        if (TextUtils.equals(env, "uat")) {
            url = "http://203.0.113.10:28083/";
        } else if (TextUtils.equals(env, "pro")) {
            url = "https://chatbot.example/";
        }
        LoginInfo loginInfo = component.getUserDBAccessor().getLoginInfo();
        url += "bos.html";
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String guid = loginInfo.getGuid();
            url = appendParam(url, "token", token);
            url = appendParam(url, "guid", guid);
            url = appendParam(url, "channel", "bos");
        }
        AppMethodBeat.o(101952);
        return url;
    }

    /**
     * Adds key=value as a query parameter. A url without ? gets one, a url whose first ? is its
     * last character takes the pair directly, and any other url gets &. For example, a.html
     * becomes a.html?token=t and then a.html?token=t&guid=g. An empty or null url is returned
     * unchanged, and a null value is written as the text null through string concatenation.
     */
    public static String appendParam(String url, String key, String value) {
        AppMethodBeat.i(101954);
        if (!TextUtils.isEmpty(url)) {
            String param = key + "=" + value;
            if (url.contains("?")) {
                url = (url.indexOf("?") == url.length() - 1) ? url : (url + "&");
            } else {
                url += "?";
            }
            url += param;
        }
        AppMethodBeat.o(101954);
        return url;
    }


    /**
     * The env tag is put into the asset path for every environment except pro, which uses a path
     * without it. The parameters here are named token and userGuid.
     */
    public static String getVehicleUrl() {
        AppMethodBeat.i(101953);
        UserAppComponent component = UserAppComponent.getInstance();
        String env = component.getAppEnvironment().getTag();
        String url = String.format("https://assets.example/AppAssetH5/%s/latest/index.html#/vehicle", env);
        if (TextUtils.equals("pro", env)) {
            url = "https://assets.example/AppAssetH5/latest/index.html#/vehicle";
        }
        LoginInfo loginInfo = component.getUserDBAccessor().getLoginInfo();
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String guid = loginInfo.getGuid();
            url = appendParam(url, "token", token);
            url = appendParam(url, "userGuid", guid);
        }
        AppMethodBeat.o(101953);
        return url;
    }
}
