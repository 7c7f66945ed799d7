package com.sankuai.waimai.router.a;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.b.g;
import com.sankuai.waimai.router.core.e;
import com.sankuai.waimai.router.core.f;
import com.sankuai.waimai.router.core.h;

/**
 * 处理跳转Activity的请求{@link h}的{@link f}
 */
public abstract class a_2 extends f {

    /**
     * 该方法会在Intent启动后调用，可覆写该方法处理启动结果
     *
     * @param req        跳转的请求
     * @param resultCode 启动结果
     */
    protected void a(@NonNull h req, int resultCode) {
    }

    /**
     * This returns true unconditionally, so the handler accepts every request unless a subclass
     * overrides it.
     */
    @Override
    protected boolean a(@NonNull h req) {
        return true;
    }

    /**
     * 创建带有ClassName的显式跳转Intent
     */
    @NonNull
    protected abstract Intent b(@NonNull h req);

    /**
     * 创建Intent并启动，将启动结果回调给callback
     * @param req      跳转的请求
     * @param callback 跳转的回调
     */
    @Override
    protected void a(@NonNull h req, @NonNull e callback) {
        Intent intent = b(req);
        // Without a component name the target Activity can't be resolved, so the request fails
        // with 500 and nothing is started.
        if (intent == null || intent.getComponent() == null) {
            com.sankuai.waimai.router.core.c_2.c("AbsActivityHandler.createIntent()应返回的带有ClassName的显式跳转Intent");
            callback.a(500);
        } else {
            intent.setData(req.f());
            com.sankuai.waimai.router.b.h.a(intent, req);

            // The value of a() is written into the request before the start call. Subclasses
            // change it by overriding a().
            req.b("com.sankuai.waimai.router.activity.limit_package", Boolean.valueOf(a()));
            int resultCode = g.a(req, intent);
            // The subclass hook sees the result before the callback is told.
            a(req, resultCode);
            callback.a(resultCode);
        }
    }

    /**
     * 写入请求的limit_package字段的值
     */
    protected boolean a() {
        return true;
    }

    @Override
    public String toString() {
        return "ActivityHandler";
    }

}
