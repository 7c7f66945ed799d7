/*
 * Overrides goBack in a navigation-bar helper for a web page hosted in an Activity. It steps back
 * through the web view's own history first, and only hands the back action to the activity when
 * that history is empty.
 */
package com.cytavel.android.bos.bicycle.model.hybrid;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppNavBarUtils extends NavBarUtils {

    public AppNavBarUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }

    public void goBack() {
        AppMethodBeat.i(89199);
        // Returns early when either reference is missing, because the posted task uses both of
        // them.
        if (webView == null || activity == null) {
            AppMethodBeat.o(89199);
            return;
        }
        // Posting queues the history check and navigation on the web view's thread, which is where
        // WebView methods must be called.
        webView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(89198);
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.onBackPressed();
                }
                AppMethodBeat.o(89198);
            }
        });
        AppMethodBeat.o(89199);
    }
}
