/*
 * Adapts RouteHandler so that subclasses implement only handleRoute; handle forwards its arguments
 * and returns true, so each dispatched route counts as handled unless handleRoute throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.route.base

import android.content.Context
import com.cytavel.flutter.router.URL
import com.cytavel.flutter.router.handler.RouteHandler

abstract class BaseRouteHandler : RouteHandler {
    override fun handle(
        context: Context,
        url: URL,
        requestCode: Int
    ): Boolean {
        handleRoute(
            context,
            url,
            requestCode
        )
        return true
    }

    abstract fun handleRoute(
        context: Context,
        url: URL,
        requestCode: Int
    )
}
