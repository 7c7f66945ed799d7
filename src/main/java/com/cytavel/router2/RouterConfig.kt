/*
 * Holds the route listener and optional scheme and host settings for RouterManager.
 */
package com.cytavel.router2

import com.cytavel.router.callback.RouteListener

class RouterConfig {
    var handler: RouteListener? = null
        private set

    var settings: RouterSettings? = null
}
