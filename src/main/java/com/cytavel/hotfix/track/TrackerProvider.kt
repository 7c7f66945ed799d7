/*
 * Returns the tracker held by the current hotfix config each time it is called.
 */
package com.cytavel.hotfix.track

import com.cytavel.hotfix.core.HotFixConfigHolder

object TrackerProvider {
    fun getTracker(): HotfixEventTracker {
        return HotFixConfigHolder.config.eventTracker
    }
}
