package com.cytavel.flutter.router.handler

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 路由处理器注册表: handlers by route url, and global handlers for any url that none of those
 * handled. A url registered again gets the later handler.
 */
object HandlerRegistry {

    private val handlers: MutableMap<String, RouteHandler> = ConcurrentHashMap()
    private val globalHandlers: MutableList<RouteHandler> = CopyOnWriteArrayList()

    fun registerGlobalHandler(handler: RouteHandler) {
        if (!globalHandlers.contains(handler)) {
            globalHandlers.add(handler)
        }
    }

    fun registerHandler(url: String, handler: RouteHandler) {
        handlers[url] = handler
    }

    fun registerHandlers(urls: Set<String>, handler: RouteHandler) {
        urls.forEach { registerHandler(it, handler) }
    }

    fun findHandler(url: String): RouteHandler? = handlers[url]

    fun getGlobalHandlers(): List<RouteHandler> = globalHandlers
}
