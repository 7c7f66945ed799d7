/*
 * Module that exposes phone dialing to the page; telDialPhone is public and declared here, so
 * ClassMap can invoke it with one String.
 */
package com.dalbelio.hybrid.modules.moduleutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 和App系统相关
 */

public class AppSystemUtils extends BaseUtils {

    public AppSystemUtils(Activity activity, WebView webView) {
        super(activity, webView);
        this.activity = activity;
        this.webView = webView;
    }


    public void telDialPhone(String phoneNum){
        AppMethodBeat.i(61818);
        // A missing tel: prefix is added, so 123 becomes tel:123; ACTION_DIAL opens the dialer
        // without placing the call.
        Intent Dial = new Intent(Intent.ACTION_DIAL,Uri.parse(phoneNum.startsWith("tel:") ? phoneNum : "tel:" + phoneNum));
        activity.startActivity(Dial);
        AppMethodBeat.o(61818);
    }

}
