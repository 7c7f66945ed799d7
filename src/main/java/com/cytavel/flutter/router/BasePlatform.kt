/*
 * Base FlutterBoost platform that holds the Application through a soft reference and sends
 * page-open requests to FlutterRouter. The URL string is parsed into a URL model first.
 */
package com.cytavel.flutter.router

import android.app.Activity
import android.app.Application
import android.content.Context
import com.cytavel.flutter.router.parser.UrlParser
import com.taobao.idlefish.flutterboost.interfaces.IPlatform
import java.lang.ref.SoftReference

abstract class BasePlatform(application: Application) : IPlatform {

    private val applicationRef: SoftReference<Application> = SoftReference(application)

    final override fun getApplication(): Application {
        // Throws once the soft reference has been cleared.
        return applicationRef.get() ?: throw IllegalArgumentException("Application must not be null")
    }

    final override fun getMainActivity(): Activity? = null

    /**
     * 利用[FlutterRouter]实现页面的跳转与返回参数
     *
     * @param context Context
     * @param url String
     * @param requestCode Int
     * @return Boolean
     */
    override fun startActivity(context: Context, url: String, requestCode: Int): Boolean {
        // The parsed model and the request code go to FlutterRouter, which passes them to its
        // navigator.
        val model = UrlParser.parse(url)
        return FlutterRouter.openForResult(context, model, requestCode)
    }

    /**
     * 返回空的设置
     * @return Map<String, String>
     */
    override fun getSettings(): Map<String, String> = emptyMap()
}
