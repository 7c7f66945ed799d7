/*
 * Applies one fixed WebView configuration: JavaScript, DOM storage, database and app cache are on,
 * the HTTP cache is off, file-URL cross access is off from API 16, and from API 21 mixed content
 * runs in compatibility mode. The caller's string is appended to the default user agent. Remote
 * debugging is enabled only when the stored business environment tag is dev, devTest or fat and
 * the API is 19 or higher. webViewSetting is the entry point; it removes three named JavaScript
 * interfaces and finally calls the two helpers to stop over-scroll effects and set the layer type
 * to none.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.webview.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.BridgeWebView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Method;

public class BridgeWebViewSettingAgent {
    /**
     * LAYER_TYPE_NONE drops any layer set on the view; any exception is swallowed without logging.
     */
    @TargetApi(11)
    protected static void disableHardwareAcc(WebView webview) {
        AppMethodBeat.i(51844);
        try {
            webview.setLayerType(View.LAYER_TYPE_NONE, null);
        } catch (Exception e) {
        }
        AppMethodBeat.o(51844);
    }

    private static void setNeverScrollShadow(View view) {
        AppMethodBeat.i(51843);
        try {
            // Build.VERSION.SDK is the API level as a string; the method is found by reflection
            // and passed 2, the value of View.OVER_SCROLL_NEVER, and any failure is only printed.
            if (Integer.parseInt(Build.VERSION.SDK) >= 9) {
                Method method = view.getClass().getMethod("setOverScrollMode", int.class);
                method.invoke(view, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(51843);
    }

    public static void webViewSetting(BridgeWebView webView, String userAgentInfo) {
        AppMethodBeat.i(51842);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setJavaScriptEnabled(true);// 设置支持JS

        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据

        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        String userAgentSting = webSettings.getUserAgentString();
        // Example: a default agent "Mozilla/5.0 ..." with info "abc" becomes "Mozilla/5.0
        // ...;abc"; a null info appends the text "null".
        userAgentSting = userAgentSting + ";" + userAgentInfo;
        webSettings.setUserAgentString(userAgentSting);

        webSettings.setSavePassword(false);// 不保存密码
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setBuiltInZoomControls(true); // 设置支持缩放
        webSettings.setUseWideViewPort(true); // 扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        // 8 * 1024 * 1024 is 8 MB, and the app cache is stored in the context's cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        // The database files go in the application's private directory returned by
        // getDir("database").
        webSettings.setDatabasePath(webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Remote WebView debugging only for development and test environments
        String bizEnv = PreferenceUtil.getMopedMaintainPrefs(webView.getContext()).getString("key_moped_biz_env_tag", "");
        // TextUtils.equals compares exactly, so the tag must match one of the three values in the
        // same case.
        if ((TextUtils.equals("dev", bizEnv) || TextUtils.equals("devTest", bizEnv)
                || TextUtils.equals("fat", bizEnv)) && Build.VERSION.SDK_INT >= 19) {
            // This is a static switch, so it applies to every WebView in the process, not just
            // this one.
            BridgeWebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); // 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        // 隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);

        // Repeats the setLoadWithOverviewMode(true) call made above, this time through reflection;
        // failures are only printed.
        try {
            Class<?> clazz = Class.forName("android.webkit.WebSettings");
            Method m4 = clazz.getMethod("setLoadWithOverviewMode", boolean.class);
            m4.invoke(webSettings, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 11) {
            // From API 11, removes these three names from the objects exposed to page JavaScript.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");
        }



        // Runs after all the settings; each helper catches its own exceptions, so neither can stop
        // this method.
        setNeverScrollShadow(webView);
        disableHardwareAcc(webView);
        AppMethodBeat.o(51842);
    }
}
