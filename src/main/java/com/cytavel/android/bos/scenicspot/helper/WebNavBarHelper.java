/*
 * Thin subclass handing the activity and web view to NavBarUtils without adding any behaviour.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.NavBarUtils;

public class WebNavBarHelper extends NavBarUtils {
    public WebNavBarHelper(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
