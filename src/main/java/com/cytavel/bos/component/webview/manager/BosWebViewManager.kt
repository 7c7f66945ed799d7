/*
 * Holds app-wide registries of lambdas: URL builders keyed by router path, factories producing a
 * BaseUtils for an Activity and WebView keyed by a string, and activity-result callbacks keyed by
 * request code. Each add method assigns straight into its map, so registering the same key again
 * replaces the earlier entry.
 */
package com.cytavel.bos.component.webview.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.Keep
import android.webkit.WebView

import com.dalbelio.hybrid.modules.moduleutils.BaseUtils

/**
 * 1. 处理路由路径 -> H5 url
 * 2. +hybrid
 * 3. +onWebViewActivityResult
 *
 * */
@Keep
object BosWebViewManager {

    var urlMap = mutableMapOf<String, (String, Bundle) -> String>()

    var hybridMap = mutableMapOf<String, (Activity, WebView) -> BaseUtils>()

    var resultHandlerMap = mutableMapOf<Int, (Int, Int, Intent) -> Unit>()

    fun addUrl(routerPath: String, urlFun: (String, Bundle) -> String){
        urlMap[routerPath] = urlFun
    }

    fun addHybrid(classMap: String, hybrid: (Activity, WebView) -> BaseUtils) {
        hybridMap[classMap] = hybrid
    }

    fun addResultHandler(requestCode: Int, resultHandler: (requestCode: Int, resultCode: Int, data: Intent) -> Unit) {
        resultHandlerMap[requestCode] = resultHandler
    }
}
