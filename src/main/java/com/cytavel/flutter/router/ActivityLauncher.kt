/*
 * Default route handler that opens FlutterDefaultHostActivity and passes the parsed URL model to
 * it as a serializable extra.
 */
package com.cytavel.flutter.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.flutter.router.app.FlutterDefaultHostActivity
import com.cytavel.flutter.router.handler.RouteHandler

/**
 * 此类默认跳转方式
 */
object ActivityLauncher : RouteHandler {

    override fun handle(context: Context, model: URL, requestCode: Int): Boolean {
        val intent = Intent(context, FlutterDefaultHostActivity::class.java)
        intent.putExtra("flutter_key_url", model)
        // A result is requested only with a non-zero code and an Activity context; code 5 with an
        // application context still starts with NEW_TASK and gets no result.
        if (requestCode == 0 || context !is Activity) {
            if (context !is Activity) {
                // A non-Activity context needs NEW_TASK to start an activity; an Activity
                // context gets no flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            context.startActivityForResult(intent, requestCode)
        }
        // Reports every route as handled.
        return true
    }
}
