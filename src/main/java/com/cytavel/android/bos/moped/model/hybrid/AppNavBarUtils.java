/*
 * Extends the hybrid navigation helper so a back request first steps through the WebView's own
 * history and only falls back to the activity's back handling when none is left.
 */
package com.cytavel.android.bos.moped.model.hybrid;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppNavBarUtils extends NavBarUtils {

  public AppNavBarUtils(Activity activity, WebView webView) {
    super(activity, webView);
  }

  public void goBack() {
    AppMethodBeat.i(52399);
    if (webView == null || activity == null) {
      AppMethodBeat.o(52399);
      return;
    }
    // Posting runs the history check on the WebView's thread, where WebView methods must be
    // called.
    webView.post(new Runnable() {
      @Override
      public void run() {
        AppMethodBeat.i(52398);
        if (webView.canGoBack()) {
          webView.goBack();
        } else {
          activity.onBackPressed();
        }
        AppMethodBeat.o(52398);
      }
    });
    AppMethodBeat.o(52399);
  }
}
