/*
 * Callbacks for a route: one when a RouteRequest starts, one with its integer result code.
 */
package com.cytavel.router.callback;

import android.support.annotation.NonNull;

import com.cytavel.router.RouteRequest;

public interface RouteListener {
    void onRouteStart(@NonNull RouteRequest request);

    void onRouteResult(@NonNull RouteRequest request, int resultCode);
}
