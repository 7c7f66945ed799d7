/*
 * Bridge object whose callNative is marked for JavaScript access and forwards each request string
 * to a HybridAnalysis created in the constructor. onDestroy tears that down, so later calls are
 * ignored.
 */
package com.dalbelio.hybrid.control;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalbelio.hybrid.IManagerModuleCheckListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HybridControl {

    private HybridAnalysis hybridAnalysis;

    public HybridControl(Activity activity, WebView webView, IManagerModuleCheckListener listener) {
        AppMethodBeat.i(61828);
        hybridAnalysis = new HybridAnalysis(activity, webView, listener);
        AppMethodBeat.o(61828);
    }


    @JavascriptInterface
    public void callNative(String request){
        AppMethodBeat.i(61829);
        // Read once into a local so that an onDestroy running on a different thread from the
        // JavaScript bridge cannot null the field between the check and the call.
        HybridAnalysis analysis = hybridAnalysis;
        if (analysis != null) {
            analysis.handle(request);
        }
        AppMethodBeat.o(61829);
    }


    public Object getClass(Object object) {
        return null;
    }



    public void onDestroy() {
        AppMethodBeat.i(61830);
        if (hybridAnalysis != null) {
            hybridAnalysis.onDestroy();
            hybridAnalysis = null;
        }
        AppMethodBeat.o(61830);
    }



}
