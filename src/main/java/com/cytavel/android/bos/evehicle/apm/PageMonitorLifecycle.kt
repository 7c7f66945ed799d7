/*
 * Decides which activities count as monitored pages and sends page events for them to HiUBT.
 * shouldMonitor must run before reportPage for annotated activities, because it stores the page
 * address in the intent extra "__monitor_page_url" that reportPage reads. Each method pairs
 * AppMethodBeat.i and AppMethodBeat.o under one id, with an o call before every return.
 */
package com.cytavel.android.bos.evehicle.apm

import android.app.Activity
import android.util.Log
import com.cytavel.hiubt.HiUBT
import com.cytavel.hiubt.event.CustomUbtEvent
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat

internal object PageMonitorLifecycle : PageMonitor {
  init {
    AppMethodBeat.i(17204)
    AppMethodBeat.o(17204)
  }

  /**
   * 是否是电动车模块内的 Activity
   */
  override fun isFlutterHostActivity(activity: Activity): Boolean {
    AppMethodBeat.i(17201)
    // Only the runtime class's package prefix is checked, so a subclass declared in another
    // package does not match.
    val isFlutter = activity.javaClass.canonicalName
        .startsWith("com.cytavel.android.bos.evehicle")
    AppMethodBeat.o(17201)
    return isFlutter
  }

  override fun shouldMonitor(activity: Activity): Boolean {
    AppMethodBeat.i(17202)
    // 已带有页面地址的页面直接监听
    if (activity.intent.hasExtra("__monitor_page_url")) {
      AppMethodBeat.o(17202)
      return true
    }
    // 根据 RouterUri 注解的路径判断
    val routerUri: RouterUri? = activity.javaClass.getAnnotation(RouterUri::class.java)
    if (routerUri != null) {
      val paths: Array<String> = routerUri.path
      if (paths.isEmpty()) {
        AppMethodBeat.o(17202)
        return false
      }
      // Every path must start with "/rent", so ["/rent/a", "/home"] rejects the activity; this is
      // a plain prefix test, so "/rental" also passes.
      for (s: String in paths) {
        if (!s.startsWith("/rent")) {
          //只监听 rent 目录
          AppMethodBeat.o(17202)
          return false
        }
      }
      // 以第一个路径作为页面地址
      activity.intent.putExtra("__monitor_page_url", paths[0])
      AppMethodBeat.o(17202)
      return true
    }
    AppMethodBeat.o(17202)
    return false
  }

  override suspend fun reportPage(
    eventCode: Int,
    activity: Activity,
    beginTime: Long?,
    endTime: Long?
  ) {
    AppMethodBeat.i(17203)
    val eventType = Event.nameOf(eventCode)
    // Unknown event codes and pages with no stored address are dropped without any event or log.
    if (eventType != null) {
      val url = activity.intent.getStringExtra("__monitor_page_url")
      if (url != null) {
        val event = CustomUbtEvent("rent.bos.page", "电动车")
        event.putAllBusinessInfo(hashMapOf<String, String>().apply {
          put("eventType", eventType)
          put("url", url)
          // Times are added only when given, as decimal strings.
          beginTime?.let {
            put("beginTime", it.toString())
          }
          endTime?.let {
            put("endTime", it.toString())
          }
          put("eventVersion", "1")
        })
        HiUBT.getInstance().trackEvent(event)
        Log.i(
            "PageMonitor",
            "eventID=${event.eventID},categoryID=${event.categoryID},${event.businessInfo}"
        )
      }
    }
    AppMethodBeat.o(17203)
  }
}
