/*
 * Turns one JSON request from the web page into a module call: the text is parsed into a call
 * entity, the named module is checked through the listener, and ClassMap runs the method. Failures
 * are reported to the page as codes. After onDestroy, handle only logs and returns.
 */
package com.dalbelio.hybrid.control;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.dalbelio.hybrid.HybridUtils;
import com.dalbelio.hybrid.IManagerModuleCheckListener;
import com.dalbelio.hybrid.JsonUtil;
import com.dalbelio.hybrid.entity.HyCallEntity;
import com.dalbelio.hybrid.modules.classmap.ClassMap;
import com.dalbelio.hybrid.modules.moduleutils.BaseUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HybridAnalysis {

    /**
     * Created in the constructor and nulled by onDestroy; a null value is how handle detects that
     * it has been destroyed.
     */
    private ClassMap classMap;     /** 映射 **/

    private IManagerModuleCheckListener listener;   // 检查模块是否存在

    private WebView webView;

    private Activity activity;


    public HybridAnalysis(Activity activity, WebView webView,
                          IManagerModuleCheckListener listener) {
        AppMethodBeat.i(61825);
        this.activity = activity;
        this.webView = webView;
        this.classMap = new ClassMap(activity, webView, listener);
        this.listener = listener;
        AppMethodBeat.o(61825);
    }


    public void handle(String request) {
        AppMethodBeat.i(61826);

        Log.d("Hybrid",request);

        if (this.classMap == null) {
            AppMethodBeat.o(61826);
            return;
        }

        HyCallEntity hyCallEntity = null;
        try {
            hyCallEntity = JsonUtil.fromJson(request, HyCallEntity.class);
            // A null callback id is sent when the entity itself could not be parsed.
            if (hyCallEntity == null || hyCallEntity.getClassMap() == null) {        //传入值错误
                HybridUtils.HyCallBack(activity, HybridCode.FAIL,
                        hyCallEntity != null ? hyCallEntity.getCallbackId() : null, webView);
            } else {
                // With no listener, no module can be checked and no reply is sent at all.
                if (listener != null) {

                    BaseUtils utils = listener.checkModuleUtils(hyCallEntity.getClassMap());
                    if (utils != null) {
                        // ClassMap repeats the module lookup through the same listener before it
                        // invokes the method.
                        classMap.handle(hyCallEntity, hyCallEntity.getClassMap());
                    } else {
                        HybridUtils.HyCallBack(activity, HybridCode.NOTEXIST_CLASSMAP,
                                hyCallEntity.getCallbackId(), webView);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or from ClassMap, including ones ClassMap does not catch
            // itself, ends as a FAIL reply.
            e.printStackTrace();
            HybridUtils.HyCallBack(activity, HybridCode.FAIL,
                    hyCallEntity != null ? hyCallEntity.getCallbackId() : null, webView);
        }
        AppMethodBeat.o(61826);
    }



    public void onDestroy() {
        AppMethodBeat.i(61827);
        activity = null;
        webView = null;
        if (classMap != null) {
            classMap.onDestroy();
            classMap = null;
        }
        AppMethodBeat.o(61827);
    }

}
