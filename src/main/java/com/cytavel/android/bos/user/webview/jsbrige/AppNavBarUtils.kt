/*
 * Extends the hybrid NavBarUtils so a back action from web content first walks the WebView's own
 * history and only falls back to the activity's back handling when none is left.
 */
package com.cytavel.android.bos.user.webview.jsbrige

import android.app.Activity
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class AppNavBarUtils(activity: Activity, webView: WebView) : NavBarUtils(activity, webView) {

    init {
        AppMethodBeat.i(101988)
        AppMethodBeat.o(101988)
    }

    fun goBack() {
        AppMethodBeat.i(101987)
        if (webView != null && activity != null) {
            // Posting runs the check on the UI thread, where WebView methods must be called, and
            // reads canGoBack when the task runs.
            webView.post {
                AppMethodBeat.i(101986)
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    activity.onBackPressed()
                }
                AppMethodBeat.o(101986)
            }
        }
        AppMethodBeat.o(101987)
    }
}
