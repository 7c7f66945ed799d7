/*
 * Extends the hybrid nav bar helper with a back action that steps back through WebView history, or
 * hands off to the activity's back handling when no history remains.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid

import android.app.Activity
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class AppNavBarUtils constructor(activity: Activity, webView: WebView) :
  NavBarUtils(activity, webView) {
  fun goBack() {
    AppMethodBeat.i(119782);
    // Does nothing when either reference is null.
    if (null != this.webView && null != this.activity) {
      // Posted so the WebView calls run on the thread that owns the view.
      this.webView.post(Runnable {
        AppMethodBeat.i(119781);
        if (this@AppNavBarUtils.webView.canGoBack()) {
          this@AppNavBarUtils.webView.goBack();
        } else {
          this@AppNavBarUtils.activity.onBackPressed();
        }
        AppMethodBeat.o(119781);
      })
    }
    AppMethodBeat.o(119782);
  }
}
