/*
 * Extends UserUtils to hand the current session's login and profile data to web pages as JSON
 * strings. Each call reads fresh from UserServices, so the result follows the latest login state.
 * Where there is no data, the result is an empty string, never null.
 */
package com.cytavel.android.bos.user.webview.jsbrige

import android.app.Activity
import android.text.TextUtils
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.UserUtils
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.android.component.common.log.Logger
import com.tencent.matrix.trace.core.AppMethodBeat

import org.json.JSONException
import org.json.JSONObject

class UserInfoUtils(activity: Activity, webView: WebView) : UserUtils(activity, webView) {

    init {
        AppMethodBeat.i(101994)
        AppMethodBeat.o(101994)
    }

    /**
     * Returns {"token":…,"userGuid":…} only when a login exists and its token is non-empty, and ""
     * otherwise.
     */
    fun getTokenAndKey(strJson: String): String {
        AppMethodBeat.i(101993)
        val loginInfo: LoginInfo? = UserServices.userService().getLoginInfo()
        val result: String
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
            val resultJson = JSONObject()
            try {
                resultJson.put("token", loginInfo.getToken())
                resultJson.put("userGuid", loginInfo.getGuid())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // the token is kept out of the log
            Logger.logWarningWithTag("AppHybrid", "resultJson---userGuid=" + loginInfo.getGuid())
            result = resultJson.toString()
        } else {
            result = ""
        }
        AppMethodBeat.o(101993)
        return result
    }

    /**
     * Returns the name and phone of the current user, or "" when there is none; org.json drops a
     * key whose value is null, so a missing phone yields just {"userName":…}.
     */
    fun getUserInfo(): String {
        AppMethodBeat.i(101992)
        val userInfo: UserInfo? = UserServices.userService().getUserInfo()
        val result: String
        if (userInfo != null) {
            val resultJson = JSONObject()
            try {
                resultJson.put("userName", userInfo.getUserName())
                resultJson.put("userPhone", userInfo.getUserPhone())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result = resultJson.toString()
        } else {
            result = ""
        }
        AppMethodBeat.o(101992)
        return result
    }
}
