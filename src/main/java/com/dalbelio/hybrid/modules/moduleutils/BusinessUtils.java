package com.dalbelio.hybrid.modules.moduleutils;

import android.app.Activity;
import android.webkit.WebView;

/**
 * 业务相关，方法由各模块的子类提供
 */
public class BusinessUtils extends BaseUtils {

    public BusinessUtils(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
