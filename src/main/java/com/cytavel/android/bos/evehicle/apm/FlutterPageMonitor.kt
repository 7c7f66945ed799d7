/*
 * PageMonitor for the Flutter router's default host activity: it decides from the intent whether a
 * page is tracked and sends appear and disappear events to HiUBT. shouldMonitor caches the page
 * host in the __monitor_page_url extra, and reportPage later reads that extra as the page url.
 */
package com.cytavel.android.bos.evehicle.apm

import android.app.Activity
import android.util.Log
import com.cytavel.flutter.router.URL
import com.cytavel.hiubt.HiUBT
import com.cytavel.hiubt.event.CustomUbtEvent

object FlutterPageMonitor : PageMonitor {

    override fun isFlutterHostActivity(activity: Activity): Boolean {
        return activity.javaClass.canonicalName == "com.cytavel.flutter.router.app.FlutterDefaultHostActivity"
    }

    override fun shouldMonitor(activity: Activity): Boolean {
        // An already cached url short-circuits to true; otherwise only a URL extra whose host
        // starts with /rent is tracked. For example, host /rent/list is cached and gives true,
        // while /home or a missing extra gives false.
        return activity.intent.hasExtra("__monitor_page_url") ||
            activity.intent.getSerializableExtra("flutter_key_url").let {
                if (it != null && it is URL) {
                    if (!it.host.startsWith("/rent")) {
                        return false
                    }
                    activity.intent.putExtra("__monitor_page_url", it.host)
                } else {
                    return false
                }
                true
            }
    }

    override suspend fun reportPage(
        eventType: Int,
        activity: Activity,
        beginTime: Long?,
        endTime: Long?
    ) {
        val event = Event.nameOf(eventType)
        if (event != null) {
            // Pages that shouldMonitor never cached are not reported.
            val url = activity.intent.getStringExtra("__monitor_page_url") ?: return
            val ubtEvent = CustomUbtEvent(
                "rent.bos.page",
                "电动车"
            )
            val params = HashMap<String, String>()
            params["eventType"] = event
            params["url"] = url
            // Timestamps are optional and are left out of params when they are null.
            beginTime?.let {
                params["beginTime"] = it.toString()
            }
            endTime?.let {
                params["endTime"] = it.toString()
            }
            params["eventVersion"] = "1"
            ubtEvent.putAllBusinessInfo(params)
            HiUBT.getInstance().trackEvent(ubtEvent)
            Log.i("PageMonitor", "eventID=${ubtEvent.eventID},categoryID=${ubtEvent.categoryID},${ubtEvent.businessInfo}")
        }
    }
}
