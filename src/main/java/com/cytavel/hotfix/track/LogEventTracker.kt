/*
 * Writes each tracked event to the Tinker log as a multi-line message.
 */
package com.cytavel.hotfix.track

import com.cytavel.hotfix.core.HotFixConfigHolder
import com.tencent.tinker.lib.util.TinkerLog
import java.util.HashMap

class LogEventTracker : EventTracker {
    override fun track(eventId: String, categoryId: String?, props: HashMap<String, String>?) {
        // The flag is read on every call, so a change to the config turns logging on or off
        // without a new tracker.
        if (HotFixConfigHolder.config.isLogEnabled) {
            TinkerLog.i(
                "Tinker.HelloTracker", """
                eventId = $eventId,
                categoryId = $categoryId,
                props = $props
            """.trimIndent()
            )
        }
    }
}
