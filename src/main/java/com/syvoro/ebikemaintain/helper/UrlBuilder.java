/*
 * Builds the assistant chat page URL for the current server environment, adding the session's
 * token and guid as query parameters.
 */
package com.syvoro.ebikemaintain.helper;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UrlBuilder {

    public static String buildChatUrl() {
        AppMethodBeat.i(135011);
        // The tags "uat" and "pro" each pick their own host; any other tag, null included, keeps
        // the default host.
        String tag = BosApp.component().getAppEnvironment().getTag();
        String prefix = "http://203.0.113.29:18083/";
        if (TextUtils.equals(tag, "uat")) {
            prefix = "http://203.0.113.29:28083/";
        } else if (TextUtils.equals(tag, "pro")) {
            prefix = "https://assistant.example/";
        }

        LoginInfo loginInfo = BosApp.component().getUserDBAccessor().getLoginInfo();
        // Token and guid come from the stored login info and are appended without encoding; a null
        // value appears as the text "null".
        String token = loginInfo.getToken();
        String guid = loginInfo.getGuid();
        String url = prefix + "bos.html";
        url = appendQueryParam(url, "token", token);
        url = appendQueryParam(url, "guid", guid);
        url = appendQueryParam(url, "channel", "bos");
        AppMethodBeat.o(135011);
        return url;
    }

    /**
     * Appends key=value, using ? before the first parameter and & after that; a url ending in ?
     * gets no extra separator. Example: "x/bos.html" becomes "x/bos.html?token=t", then
     * "x/bos.html?token=t&guid=g". A null or empty url is returned unchanged.
     */
    public static String appendQueryParam(String url, String key, String value) {
        AppMethodBeat.i(135012);
        if (!TextUtils.isEmpty(url)) {
            String param = key + "=" + value;
            if (url.contains("?")) {
                url += url.indexOf("?") == (url.length() - 1) ? "" : "&";
            } else {
                url += "?";
            }
            url += param;
        }
        AppMethodBeat.o(135012);
        return url;
    }
}
