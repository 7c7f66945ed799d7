package com.cytavel.android.bos.evehicle.ubt;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

/**
 * 非 Activity 发起的跳转追加 FLAG_ACTIVITY_NEW_TASK
 */
public class RouterActivityFlagInterceptor implements UriInterceptor {

    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback chain) {
        // When request.getContext() is not an Activity, NEW_TASK is ORed into any stored flags so they
        // survive; absent flags become NEW_TASK alone.
        if (!(request.getContext() instanceof Activity)) {
            Integer flags = request.getField(Integer.class, "com.sankuai.waimai.router.activity.flags");
            request.putField("com.sankuai.waimai.router.activity.flags", flags != null ? flags | Intent.FLAG_ACTIVITY_NEW_TASK : Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        chain.onNext();
    }
}
