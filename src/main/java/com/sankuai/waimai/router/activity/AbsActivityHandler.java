package com.sankuai.waimai.router.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.components.RouterComponents;
import com.sankuai.waimai.router.components.UriSourceTools;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;

/**
 * 处理跳转Activity的请求{@link UriRequest}的{@link UriHandler}
 */
public abstract class AbsActivityHandler extends UriHandler {

    /**
     * 该方法会在Intent启动后调用，可覆写该方法处理启动结果
     *
     * @param req        跳转的请求
     * @param resultCode 启动结果
     */
    protected void onActivityStartComplete(@NonNull UriRequest req, int resultCode) {
    }

    /**
     * This returns true unconditionally, so the handler accepts every request unless a subclass
     * overrides it.
     */
    @Override
    protected boolean shouldHandle(@NonNull UriRequest req) {
        return true;
    }

    /**
     * 创建带有ClassName的显式跳转Intent
     */
    @NonNull
    protected abstract Intent createIntent(@NonNull UriRequest req);

    /**
     * 创建Intent并启动，将启动结果回调给callback
     * @param req      跳转的请求
     * @param callback 跳转的回调
     */
    @Override
    protected void handleInternal(@NonNull UriRequest req, @NonNull UriCallback callback) {
        Intent intent = createIntent(req);
        // Without a component name the target Activity can't be resolved, so the request fails
        // with 500 and nothing is started.
        if (intent == null || intent.getComponent() == null) {
            Debugger.fatal("AbsActivityHandler.createIntent()应返回的带有ClassName的显式跳转Intent");
            callback.onComplete(500);
        } else {
            intent.setData(req.getUri());
            UriSourceTools.setIntentSource(intent, req);

            // The value of limitPackage() is written into the request before the start call, unless
            // the request already holds one. Subclasses change it by overriding limitPackage().
            req.putFieldIfAbsent(RouterComponents.FIELD_LIMIT_PACKAGE, Boolean.valueOf(limitPackage()));
            int resultCode = RouterComponents.startActivity(req, intent);
            // The subclass hook sees the result before the callback is told.
            onActivityStartComplete(req, resultCode);
            callback.onComplete(resultCode);
        }
    }

    /**
     * 写入请求的limit_package字段的值
     */
    protected boolean limitPackage() {
        return true;
    }

    @Override
    public String toString() {
        return "ActivityHandler";
    }

}
