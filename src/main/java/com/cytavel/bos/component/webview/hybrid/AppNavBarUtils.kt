/*
 * Navigation-bar methods for hybrid pages, reached through the NavBarUtils base. Each method acts
 * on the activity only when it is an AbstractWebViewActivity that is not finishing. Calls that
 * take JSON parse it with org.json, and a missing key throws JSONException.
 */
package com.cytavel.bos.component.webview.hybrid

import android.app.Activity
import android.support.annotation.Keep
import android.webkit.WebView
import com.dalbelio.hybrid.HybridUtils
import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils
import com.cytavel.bos.component.webview.activity.AbstractWebViewActivity
import org.json.JSONObject

@Keep
class AppNavBarUtils(activity: Activity, webView: WebView) : NavBarUtils(activity, webView) {

    init {
        // Registers setPageRightNavBarItem with the base as an asynchronous method; its result is
        // reported later through the callback id.
        registerAsyncMethod("setPageRightNavBarItem")
    }

    /**
     * 返回
     */
    fun goBack() {
        if (webView == null || activity == null) return
        // Posted to the WebView's thread: it steps back in history when it can, otherwise it hands
        // the back press to the activity.
        webView.post {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                activity.onBackPressed()
            }
        }

    }

    /**
     * 移除页面right_bar_item
     */
    fun removePageRightNavBarItem() {
        if (activity is AbstractWebViewActivity) {
            if (!activity.isFinishing) {
                (activity as AbstractWebViewActivity).clearRightAction()
            }
        }
    }

    /**
     * Expects JSON with "text" and "type". Each tap on the right action then reports success to
     * the page under callbackId.
     */
    fun setPageRightNavBarItem(strJson: String, callbackId: String) {
        val obj = JSONObject(strJson)
        val text = obj.getString("text")
        val type = obj.getInt("type")
        if (activity is AbstractWebViewActivity) {
            if (!activity.isFinishing) {
                (activity as AbstractWebViewActivity).setRightActionText(text, type)
                (activity as AbstractWebViewActivity).setRightActionListener {
                    HybridUtils.HyCallBack_OK(activity, callbackId, "", webView)
                }
            }
        }
    }

    fun setPageTitle(strJson: String) {
        val obj = JSONObject(strJson)
        val title = obj.getString("title")
        if (activity is AbstractWebViewActivity) {
            if (!activity.isFinishing) {
                (activity as AbstractWebViewActivity).setPageTitle(title)
            }
        }
    }
}
