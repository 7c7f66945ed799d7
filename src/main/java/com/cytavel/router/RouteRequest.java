package com.cytavel.router;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.components.RouterComponents;

/**
 * The constructor is package-private, so callers get instances through HelloRouter.buildRequest.
 */
public class RouteRequest extends DefaultUriRequest {
    RouteRequest(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    /** Adds the flags to those the activity is started with. */
    public RouteRequest addFlags(int flags) {
        Integer current = getField(Integer.class, RouterComponents.FIELD_START_ACTIVITY_FLAGS);
        setIntentFlags(current == null ? flags : current | flags);
        return this;
    }
}
