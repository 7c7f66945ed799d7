package com.cytavel.android.bos.evehicle.ubt;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.e;
import com.sankuai.waimai.router.core.g;
import com.sankuai.waimai.router.core.h;

/**
 * 非 Activity 发起的跳转追加 FLAG_ACTIVITY_NEW_TASK
 */
public class RouterActivityFlagInterceptor implements g {

    @Override
    public void a(@NonNull h request, @NonNull e chain) {
        // When request.e() is not an Activity, NEW_TASK is ORed into any stored flags so they
        // survive; absent flags become NEW_TASK alone.
        if (!(request.e() instanceof Activity)) {
            Integer flags = request.a(Integer.class, "com.sankuai.waimai.router.activity.flags");
            request.a("com.sankuai.waimai.router.activity.flags", flags != null ? flags | Intent.FLAG_ACTIVITY_NEW_TASK : Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        chain.a();
    }
}
