package com.cytavel.flutter.router.parser

import android.net.Uri
import com.cytavel.flutter.router.URL

/**
 * Turns a page url from Flutter, "host?key=value&...", into a URL: the part before "?" is the
 * host, and each query parameter becomes a string param.
 */
object UrlParser {

    @JvmStatic
    fun parse(url: String): URL {
        val index = url.indexOf('?')
        if (index < 0) {
            return URL(url)
        }
        val params = LinkedHashMap<String, Any?>()
        for (pair in url.substring(index + 1).split('&')) {
            if (pair.isEmpty()) {
                continue
            }
            val eq = pair.indexOf('=')
            val key = Uri.decode(if (eq < 0) pair else pair.substring(0, eq))
            params[key] = if (eq < 0) "" else Uri.decode(pair.substring(eq + 1))
        }
        return URL(url.substring(0, index), params)
    }
}
