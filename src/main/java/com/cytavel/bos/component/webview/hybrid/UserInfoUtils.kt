/*
 * Returns the current user's profile and login credentials to hybrid pages as JSON strings taken
 * from UserServices. When no data is available, each method returns an empty string instead of
 * JSON.
 */
package com.cytavel.bos.component.webview.hybrid

import android.app.Activity
import android.support.annotation.Keep
import android.text.TextUtils
import android.webkit.WebView
import com.dalbelio.hybrid.modules.moduleutils.UserUtils
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.android.component.common.log.Logger
import org.json.JSONException
import org.json.JSONObject

@Keep
class UserInfoUtils(activity: Activity?, webView: WebView?) : UserUtils(activity, webView) {
    /**
     * 获取用户基本信息
     */
    fun getUserInfo(): String {
        // Returns userName and userPhone when user info exists, otherwise "".
        val userInfo = UserServices.userService().userInfo
        if (userInfo != null) {
            val response = JSONObject()
            try {
                response.put("userName", userInfo.userName)
                response.put("userPhone", userInfo.userPhone)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return response.toString()
        }
        return ""
    }

    @Throws(JSONException::class)
    fun getTokenAndKey(strJson: String): String {
        // The input must contain a boolean "needLogin"; parsing fails with JSONException
        // otherwise.
        val obj = JSONObject(strJson)
        val needLogin = obj.getBoolean("needLogin")
        val loginInfo = UserServices.userService().loginInfo
        // Credentials are returned only when a login exists with a non-empty token; the log line
        // records that they were sent without including their values.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.token)) {
            val response = JSONObject()
            try {
                response.put("token", loginInfo.token)
                response.put("userGuid", loginInfo.guid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.logWarningWithTag("AppHybrid", "resultJson---token and userGuid returned")
            return response.toString()
        }
        return ""
    }
}
