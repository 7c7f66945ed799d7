package com.cytavel.flutter.router.handler

import android.content.Context
import com.cytavel.flutter.router.URL

/**
 * Opens the page for a route; false when it did not handle the url.
 */
interface RouteHandler {
    fun handle(context: Context, url: URL, requestCode: Int): Boolean
}

typealias UrlHandler = RouteHandler
