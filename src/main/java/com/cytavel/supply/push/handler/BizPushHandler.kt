/*
 * Base class for one business's push handling. Subclasses implement both callbacks, which receive
 * the msg_content JSON string, and can use the two helpers to open a Flutter URL or a router path.
 */
package com.cytavel.supply.push.handler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.router.HelloRouter

abstract class BizPushHandler {
    abstract fun onNotificationMessageOpened(context: Context?, message: String)
    abstract fun onNotificationReceived(context: Context?, message: String)
    fun openUrl(context: Context, url: URL) {
        FlutterRouter.open(context, url)
    }
    fun openPath(context: Context, path: String, bundle: Bundle?) {
        // FLAG_ACTIVITY_NEW_TASK allows an activity to start from a non-activity context, such as
        // the one passed with a push callback.
        HelloRouter.buildRequest(context, path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle).start()
    }
}
