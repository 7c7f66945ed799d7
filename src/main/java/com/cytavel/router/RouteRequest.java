/*
 * Chainable request for one router URI, created by HelloRouter.buildRequest. Each setter passes
 * its value to DefaultUriRequest and returns this, so calls chain. open and navigate both simply
 * call start.
 */
package com.cytavel.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.components.RouterComponents;

import java.io.Serializable;

public class RouteRequest extends DefaultUriRequest {
    /**
     * Package-private, so requests outside this package come from HelloRouter.
     */
    RouteRequest(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    /**
     * Replaces any flags set before; use addFlags to combine them.
     */
    public RouteRequest setFlags(int flags) {
        setIntentFlags(flags);
        return this;
    }

    /**
     * Same effect as requestCode; both set the request code the page is started with.
     */
    public RouteRequest setRequestCode(int requestCode) {
        activityRequestCode(requestCode);
        return this;
    }

    public RouteRequest requestCode(int requestCode) {
        activityRequestCode(requestCode);
        return this;
    }

    /** Adds the flags to those already set for the Intent that starts the page. */
    public RouteRequest addFlags(int flags) {
        // With no flags stored yet the new flags are used alone; otherwise they are OR-ed in, so
        // stored 0x10000000 plus 0x04000000 gives 0x14000000.
        Integer current = getField(Integer.class, RouterComponents.FIELD_START_ACTIVITY_FLAGS);
        setIntentFlags(current == null ? flags : current | flags);
        return this;
    }

    public RouteRequest putString(String name, String value) {
        putExtra(name, value);
        return this;
    }

    /** A parameter of the target page: an extra of the Intent that opens it. */
    public RouteRequest addParam(String name, String value) {
        return putString(name, value);
    }

    /**
     * The same as putString (putExtra for the other types); route handlers hand their URL parameters
     * on through it.
     */
    public RouteRequest put(String name, String value) {
        return putString(name, value);
    }

    public RouteRequest put(String name, boolean value) {
        return putExtra(name, value);
    }

    public RouteRequest put(String name, int value) {
        return putExtra(name, value);
    }

    /**
     * A String argument picks put(String, String) instead, as the more specific overload.
     */
    public RouteRequest put(String name, Serializable value) {
        return putExtra(name, value);
    }

    /**
     * These overrides narrow the return type to RouteRequest so chains keep access to this class's
     * methods.
     */
    @Override
    public RouteRequest putExtra(String name, String value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, boolean value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, int value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, long value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, double value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, Parcelable value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtra(String name, Serializable value) {
        super.putExtra(name, value);
        return this;
    }

    @Override
    public RouteRequest putExtras(Bundle extras) {
        super.putExtras(extras);
        return this;
    }

    public RouteRequest putBundle(String name, Bundle value) {
        // Bundle implements Parcelable, so this resolves to putExtra(String, Parcelable).
        putExtra(name, value);
        return this;
    }

    public void open() {
        start();
    }

    public void navigate() {
        start();
    }
}
