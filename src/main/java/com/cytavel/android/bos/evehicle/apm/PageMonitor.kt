/*
 * Activity lifecycle callbacks that time tracked Flutter host pages and report them through
 * reportPage. On create, a creation time is stored in the intent. On resume, an appear event
 * spanning create to resume is reported and the resume time is stored. On pause, the creation time
 * is dropped and a disappear event from the last resume is reported. Reports are launched on
 * GlobalScope, so the suspend reportPage runs off the lifecycle callback.
 */
package com.cytavel.android.bos.evehicle.apm

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

interface PageMonitor : Application.ActivityLifecycleCallbacks {

    fun shouldMonitor(activity: Activity): Boolean
    suspend fun reportPage(eventType: Int, activity: Activity, beginTime: Long?, endTime: Long?)
    fun isFlutterHostActivity(activity: Activity): Boolean

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (isFlutterHostActivity(activity) && shouldMonitor(activity)) {
            activity.intent.putExtra("__monitor_page_create", System.currentTimeMillis())
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (isFlutterHostActivity(activity) && shouldMonitor(activity)) {
            // A value of -1 means there is no creation time, for example after a pause removed it,
            // so a later resume reports appear with both times null.
            val begin = activity.intent.getLongExtra("__monitor_page_create", -1)
            val end = System.currentTimeMillis()
            activity.intent.putExtra("__monitor_page_resume", end)
            GlobalScope.launch {
                reportPage(
                    Event.APPEAR,
                    activity,
                    if (begin == -1L) null else begin,
                    if (begin == -1L) null else end
                )
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityPaused(activity: Activity) {
        if (isFlutterHostActivity(activity) && shouldMonitor(activity)) {
            // Dropping the creation time stops a resume after this pause from reporting a stale
            // create-to-resume span.
            activity.intent.removeExtra("__monitor_page_create")
            val begin = activity.intent.getLongExtra("__monitor_page_resume", -1)
            val end = System.currentTimeMillis()
            activity.intent.putExtra("__monitor_page_purse", end)
            GlobalScope.launch {
                reportPage(
                    Event.DISAPPEAR,
                    activity,
                    if (begin == -1L) null else begin,
                    end
                )
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
