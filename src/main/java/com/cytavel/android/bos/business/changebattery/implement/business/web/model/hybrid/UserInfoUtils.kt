/*
 * Supplies web pages with the signed-in user's name and phone, or the login token and guid, as
 * JSON strings read from the user session store. Each method returns an empty string when the
 * store has no record. getTokenAndKey also returns an empty string when the token is empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid

import android.app.Activity
import android.text.TextUtils
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.UserUtils
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.tencent.matrix.trace.core.AppMethodBeat

import org.json.JSONException
import org.json.JSONObject

class UserInfoUtils constructor(activity: Activity, webView: WebView) :
  UserUtils(activity, webView) {
  fun getUserInfo(): String {
    AppMethodBeat.i(119786)
    var strJson = ""
    // apply runs only for a non-null user record, so strJson stays empty otherwise.
    DbUserSessionStore.getInstance().getUserInfo()?.apply {
      var jsonObject = JSONObject()
      try {
        jsonObject.put("userName", userName)
        jsonObject.put("userPhone", userPhone)
      } catch (e: JSONException) {
        // After a JSON error, whatever fields were already added are still serialised below.
        e.printStackTrace()
      }
      strJson = jsonObject.toString()
    }
    AppMethodBeat.o(119786)
    return strJson
  }

  fun getTokenAndKey(strJson: String): String {
    AppMethodBeat.i(119787)
    var strJson = ""
    DbUserSessionStore.getInstance().getLoginInfo()?.apply {
      // No JSON is built without a token, so the result is empty rather than holding only a guid.
      if (!TextUtils.isEmpty(getToken())) {
        var jsonObject = JSONObject()
        try {
          jsonObject.put("token", getToken())
          jsonObject.put("userGuid", getGuid())
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        strJson = jsonObject.toString()
      }
    }
    AppMethodBeat.o(119787)
    return strJson
  }
}
