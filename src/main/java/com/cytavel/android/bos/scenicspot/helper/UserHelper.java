/*
 * Thin subclass that passes the activity and web view to UserUtils and adds nothing of its own.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.app.Activity;
import android.webkit.WebView;

import com.dalbelio.hybrid.modules.moduleutils.UserUtils;

public class UserHelper extends UserUtils {
    public UserHelper(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
