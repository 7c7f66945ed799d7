/*
 * Builds and installs the app's root URI router and reports finished RouteRequests to the listener
 * held in the config.
 */
package com.cytavel.router2

import android.app.Application
import android.content.Context
import com.cytavel.router.RouteRequest
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.Debugger
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

object RouterManager {

    /**
     * Set by createRouter; reading it earlier throws.
     */
    lateinit var config: RouterConfig

    // Forwards completed route requests to the configured listener
    private class RouterCallback(private val config: RouterConfig) : OnCompleteListener {

        override fun onSuccess(request: UriRequest) {
            // Other UriRequest types complete silently; only a RouteRequest reaches the listener.
            if (request is RouteRequest) {
                config.handler?.onRouteResult(request, UriResult.CODE_SUCCESS)
            }
        }

        override fun onError(request: UriRequest, resultCode: Int) {
            if (request is RouteRequest) {
                config.handler?.onRouteResult(request, resultCode)
            }
        }
    }


    fun createRouter(application: Application, config: RouterConfig): AppRootUriHandler {
        Debugger.setEnableLog(false)
        Debugger.setEnableDebug(false)
        RouterManager.config = config

        val routerRegistry = AppRootUriHandler(application as Context, config.settings?.scheme
                ?: "", config.settings?.host ?: "")
        // Each request completed through this root handler reports via RouterCallback, which uses
        // the config passed here rather than the shared field.
        routerRegistry.setGlobalOnCompleteListener(RouterCallback(config))
        Router.init(routerRegistry)
        return routerRegistry
    }
}
