package com.cytavel.flutter.router.navigator

import android.content.Context
import com.cytavel.flutter.router.URL
import com.cytavel.flutter.router.handler.HandlerRegistry

/**
 * Opens a url with the handler registered for its host; when there is none, or it does not handle
 * the url, the global handlers are tried in the order they were registered.
 */
class NavigatorImpl private constructor(private val registry: HandlerRegistry) : Router {

    fun open(context: Context, url: URL): Boolean = openForResult(context, url, 0)

    override fun openForResult(context: Context, url: URL, requestCode: Int): Boolean {
        if (registry.findHandler(url.host)?.handle(context, url, requestCode) == true) {
            return true
        }
        return registry.getGlobalHandlers().any { it.handle(context, url, requestCode) }
    }

    companion object {
        @JvmStatic
        fun create(registry: HandlerRegistry): NavigatorImpl = NavigatorImpl(registry)
    }
}
