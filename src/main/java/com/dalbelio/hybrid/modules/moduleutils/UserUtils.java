package com.dalbelio.hybrid.modules.moduleutils;

import android.app.Activity;
import android.webkit.WebView;

/**
 * 用户相关，方法由各模块的子类提供
 */
public class UserUtils extends BaseUtils {

    public UserUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
