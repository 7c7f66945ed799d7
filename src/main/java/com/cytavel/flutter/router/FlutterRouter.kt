package com.cytavel.flutter.router

import android.content.Context
import com.cytavel.flutter.router.handler.HandlerRegistry
import com.cytavel.flutter.router.handler.RouteHandler
import com.cytavel.flutter.router.navigator.NavigatorImpl
import com.cytavel.flutter.router.navigator.Router

/**
 * Flutter Router
 *
 * 更多路由规则使用方式, 请参考 [HandlerRegistry]
 */
object FlutterRouter : Router {

    private val handlerRegistry: HandlerRegistry = HandlerRegistry

    /**
     * The navigator is built over the same HandlerRegistry that the register methods below write
     * to.
     */
    private val navigator: NavigatorImpl = NavigatorImpl.create(HandlerRegistry)

    /**
     * 注册全局处理器
     * @param handler RouteHandler
     */
    fun registerGlobalHandler(handler: RouteHandler) {
        // Global handlers take no URL; FlutterBoostBootstrap registers ActivityLauncher this way.
        handlerRegistry.registerGlobalHandler(handler)
    }

    /**
     * 注册处理器
     * @param url String
     * @param handler RouteHandler
     */
    fun registerHandler(url: String, handler: RouteHandler) {
        handlerRegistry.registerHandler(url, handler)
    }

    /**
     * 注册多个处理器
     * @param urls Set<String>
     * @param handler RouteHandler
     */
    fun registerHandlers(urls: Set<String>, handler: RouteHandler) {
        handlerRegistry.registerHandlers(urls, handler)
    }

    /**
     * 打开页面
     * @param context Context
     * @param url URL
     * @return Boolean
     */
    fun open(context: Context, url: URL): Boolean {
        return navigator.open(context, url)
    }

    /**
     * 打开页面并带上请求码
     * @param context Context
     * @param url URL
     * @param requestCode Int
     * @return Boolean
     */
    override fun openForResult(context: Context, url: URL, requestCode: Int): Boolean {
        // BasePlatform.startActivity calls this for every page opened from Flutter, after parsing
        // the URL string.
        return navigator.openForResult(context, url, requestCode)
    }
}
