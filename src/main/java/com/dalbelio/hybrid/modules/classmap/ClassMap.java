/*
 * Runs a page-requested method on a module object by reflection and reports the outcome to the
 * page. handle picks a signature from whether the method is registered as async and whether params
 * are non-empty. It sends a success reply carrying the text result only for synchronous calls,
 * since async methods reply on their own using the callback id.
 */
package com.dalbelio.hybrid.modules.classmap;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalbelio.hybrid.HybridUtils;
import com.dalbelio.hybrid.IManagerModuleCheckListener;
import com.dalbelio.hybrid.control.HybridCode;
import com.dalbelio.hybrid.entity.HyCallEntity;
import com.dalbelio.hybrid.modules.moduleutils.BaseUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClassMap {

    private IManagerModuleCheckListener listener;   /** 检查模块是否存在 **/

    private WebView webView;

    private Activity activity;

    public ClassMap(Activity activity, WebView webView, IManagerModuleCheckListener listener) {
        this.activity = activity;
        this.webView = webView;
        this.listener = listener;
    }


    /**
     * 跳转对应模块执行方法 并返回code
     *
     */
    public void handle(HyCallEntity hyCallEntity, String className) {
        AppMethodBeat.i(61824);

        // After onDestroy no reply can be sent, so the request is dropped silently.
        if (activity == null || webView == null) {
            AppMethodBeat.o(61824);
            return;
        }

        if (hyCallEntity.getMethod() == null) {  /** 没有该接口方法 **/
            HybridUtils.HyCallBack(activity, HybridCode.NOTEXIST, hyCallEntity.getCallbackId(), webView);

        } else {                                /** 调用模块方法 **/

            String content = null;      //返回内容
            boolean async = false;     //是否异步回调

            try {
                BaseUtils utils = null;
                if (listener != null) {
                    utils = listener.checkModuleUtils(className);
                }
                // A missing module here gives FAIL, while HybridAnalysis reports the same case as
                // NOTEXIST_CLASSMAP before reaching this point.
                if(utils==null) {
                    HybridUtils.HyCallBack(activity, HybridCode.FAIL, hyCallEntity.getCallbackId(), webView);
                    AppMethodBeat.o(61824);
                    return;
                }else {

                    async = utils.isAsyncMethod(hyCallEntity.getMethod());//是否异步
                    Method method;
                    // Async methods take the params, if any, then the callback id, for example
                    // foo(String params, String callbackId) or foo(String callbackId); nothing is
                    // sent back here.
                    if (async) {        //异步，由模块自行回调
                        if(!TextUtils.isEmpty(hyCallEntity.getParams())) {
                            method = findModuleMethod(utils, hyCallEntity.getMethod(), String.class, String.class);
                            method.invoke(utils, hyCallEntity.getParams(), hyCallEntity.getCallbackId());
                        }else{
                            method = findModuleMethod(utils, hyCallEntity.getMethod(), String.class);
                            method.invoke(utils, hyCallEntity.getCallbackId());
                        }
                    } else {        //同步

                        // TextUtils.isEmpty treats both null and an empty string as no params, so
                        // the no-argument overload is used for either.
                        if(!TextUtils.isEmpty(hyCallEntity.getParams())) {
                            method = findModuleMethod(utils, hyCallEntity.getMethod(), String.class);
                            String returnType = method.getReturnType().getName();
                            if (returnType.equals("void")) {
                                method.invoke(utils, hyCallEntity.getParams());
                                content = "";
                            } else {
                                Object result = method.invoke(utils, hyCallEntity.getParams());
                                content = result == null ? "" : result.toString();
                            }
                        }else{
                            method = findModuleMethod(utils, hyCallEntity.getMethod());
                            String returnType = method.getReturnType().getName();
                            if (returnType.equals("void")) {
                                method.invoke(utils);
                                content = "";
                            } else {
                                Object result = method.invoke(utils);
                                content = result == null ? "" : result.toString();
                            }
                        }
                    }
                }

            } catch (NoSuchMethodException e) {
                // Also thrown by findModuleMethod for methods that exist but belong to BaseUtils
                // or Object, so those report as no such method.
                e.printStackTrace();
                HybridUtils.HyCallBack(activity, HybridCode.NOTEXIST, hyCallEntity.getCallbackId(), webView);
                AppMethodBeat.o(61824);
                return;

            } catch (IllegalAccessException e) {
                HybridUtils.HyCallBack(activity, HybridCode.FAIL, hyCallEntity.getCallbackId(), webView);
                e.printStackTrace();
                AppMethodBeat.o(61824);
                return;

            } catch (InvocationTargetException e) {
                // Wraps any exception thrown inside the module method. Other runtime errors, such
                // as a wrong argument type, are not caught here and reach the catch in
                // HybridAnalysis.
                HybridUtils.HyCallBack(activity, HybridCode.FAIL, hyCallEntity.getCallbackId(), webView);
                e.printStackTrace();
                AppMethodBeat.o(61824);
                return;

            }

            // Only the async path leaves content null, and no reply is sent for it, so this only
            // keeps the value non-null.
            if (content == null) {
                content = "";
            }

            if (!async) {     //同步返回消息
                HybridUtils.HyCallBack_OK(activity, hyCallEntity.getCallbackId(), content, webView);
            }

        }
        AppMethodBeat.o(61824);

    }


    /**
     * 查找模块自身声明的公开方法（不含 BaseUtils 与 Object 的方法）
     */
    private Method findModuleMethod(BaseUtils utils, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // getMethod finds only public methods, inherited ones included, that match the exact
        // parameter types. For example, telDialPhone with one String on AppSystemUtils is
        // accepted, while onDestroy resolves to BaseUtils and is rejected.
        Method method = utils.getClass().getMethod(name, parameterTypes);
        Class<?> declaringClass = method.getDeclaringClass();
        // Rejecting BaseUtils and any declarer outside the BaseUtils hierarchy keeps the page from
        // calling registerAsyncMethod, onDestroy, getClass and other inherited Object methods.
        if (declaringClass == BaseUtils.class || !BaseUtils.class.isAssignableFrom(declaringClass)) {
            throw new NoSuchMethodException(name);
        }
        return method;
    }


    /**
     * 内存释放，界面销毁
     */
    public void onDestroy() {
        webView = null;
        activity = null;
    }
}
