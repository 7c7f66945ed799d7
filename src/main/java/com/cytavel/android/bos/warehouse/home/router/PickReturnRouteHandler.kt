/*
 * Turns a Flutter route for material pick and return into a web container page, passing the
 * warehouse and business type along.
 */
package com.cytavel.android.bos.warehouse.home.router

import android.content.Context
import android.os.Bundle

import com.cytavel.flutter.router.URL
import com.cytavel.flutter.router.handler.RouteHandler
import com.cytavel.router.HelloRouter
import com.tencent.matrix.trace.core.AppMethodBeat

class PickReturnRouteHandler : RouteHandler {

    override fun handle(context: Context, url: URL, requestCode: Int): Boolean {
        AppMethodBeat.i(17925)
        // A missing parameter becomes "", so the page always gets both keys.
        val whSn = url.params["whSn"] as String? ?: ""
        val bizType = url.params["bizType"] as String? ?: ""
        val bundle = Bundle()
        bundle.putString("whSn", whSn)
        bundle.putString("bizType", bizType)
        // The web container opens the page at "path" and receives the two values inside a nested
        // "params" bundle.
        HelloRouter.buildRequest(context, "/bos/web/container")
            .putString("path", "/supply/warehouse/V2")
            .putBundle("params", bundle)
            .start()
        AppMethodBeat.o(17925)
        // Returning true tells the router the route was handled.
        return true
    }

    companion object {
        init {
            AppMethodBeat.i(17926)
            AppMethodBeat.o(17926)
        }
    }
}
