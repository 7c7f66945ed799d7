/*
 * Thin subclass that passes the activity and web view to AppSystemUtils and adds no behaviour of
 * its own.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils;

public class AppSystemHelper extends AppSystemUtils {
    public AppSystemHelper(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
