package com.cytavel.router;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.common.DefaultUriRequest;

/**
 * The constructor is package-private, so callers get instances through HelloRouter.buildRequest.
 */
public class RouteRequest extends DefaultUriRequest {
    RouteRequest(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    public RouteRequest setFlags(int flags) {
        setIntentFlags(flags);
        return this;
    }

    public RouteRequest setRequestCode(int requestCode) {
        activityRequestCode(requestCode);
        return this;
    }

    public void navigate() {
        start();
    }
}
