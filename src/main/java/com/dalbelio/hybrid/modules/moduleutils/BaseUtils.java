/*
 * Base for page-callable modules, holding the activity and web view they act on and the names of
 * methods that reply asynchronously. ClassMap consults isAsyncMethod to choose how to invoke a
 * method and whether to reply itself.
 */
package com.dalbelio.hybrid.modules.moduleutils;

import android.app.Activity;
import android.webkit.WebView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BaseUtils {

    public WebView webView;

    public Activity activity;

    public List<String> asyncMethods;

    public BaseUtils(Activity activity, WebView webView) {
        AppMethodBeat.i(61819);
        asyncMethods = new ArrayList<>();
        this.activity = activity;
        this.webView = webView;
        AppMethodBeat.o(61819);
    }


    /**
     * 注册异步方法
     */
    public void registerAsyncMethod(String methodName) {
        AppMethodBeat.i(61820);
        // Duplicates are kept, so a name registered twice stays async after one removal.
        asyncMethods.add(methodName);
        AppMethodBeat.o(61820);
    }

    /**
     * 取消异步方法
     */
    public void remoteAsyncMethod(String methodName) {
        AppMethodBeat.i(61821);
        if (asyncMethods.contains(methodName)) {
            // List.remove(Object) drops only the first matching entry.
            asyncMethods.remove(methodName);
        }
        AppMethodBeat.o(61821);
    }


    /**
     * 检查方法是否是异步
     */
    public boolean isAsyncMethod(String methodName) {
        AppMethodBeat.i(61822);
        boolean contains = asyncMethods.contains(methodName);
        AppMethodBeat.o(61822);
        return contains;
    }


    /**
     * 内存释放，界面销毁
     */
    public void onDestroy() {
        AppMethodBeat.i(61823);
        activity = null;
        webView = null;
        // After clearing, every method counts as synchronous.
        asyncMethods.clear();
        AppMethodBeat.o(61823);
    }


}
