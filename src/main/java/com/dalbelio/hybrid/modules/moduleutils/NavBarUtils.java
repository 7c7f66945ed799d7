package com.dalbelio.hybrid.modules.moduleutils;

import android.app.Activity;
import android.webkit.WebView;

/**
 * 导航栏相关，方法由各模块的子类提供
 */
public class NavBarUtils extends BaseUtils {

    public NavBarUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
