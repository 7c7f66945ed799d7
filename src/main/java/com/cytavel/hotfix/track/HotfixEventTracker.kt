/*
 * Sends each event to an optional delegate and to a logging tracker after shared properties are
 * merged in.
 */
package com.cytavel.hotfix.track

import java.util.HashMap

class HotfixEventTracker : EventTracker {
    private val logEventTracker by lazy {
        LogEventTracker()
    }
    private val commonEventProps by lazy {
        hashMapOf<String, String>()
    }
    private var delegate: EventTracker? = null

    override fun track(eventId: String, categoryId: String?, props: HashMap<String, String>?) {
        // The caller's map is changed in place, and shared entries overwrite keys with the same
        // name. A null map is replaced by the shared map itself.
        val allProps = props?.let {
            it.putAll(commonEventProps)
            props
        } ?: commonEventProps
        delegate?.track(eventId, categoryId, allProps)
        logEventTracker.track(eventId, categoryId, allProps)
    }

    fun trackAppEvent(categoryId: String?, props: HashMap<String, String>?) {
        track("app_hotfix", categoryId, props)
    }
}
