/*
 * Debounces repeated actions using one process-wide key and timestamp that every caller shares.
 * isRepeatedTap uses key -1 with a 1000 ms window.
 */
package com.cytavel.android.bos.warehouse.home.util

import com.tencent.matrix.trace.core.AppMethodBeat

object DebounceGuard {

    /**
     * Holds the key of the last accepted call; it is shared, so a different key always resets the
     * window.
     */
    private var lastKey: Int = -1

    private var lastCallTime = 0L

    fun isRepeatedTap(): Boolean {
        AppMethodBeat.i(18047)
        val result = isRepeatedAction(-1, 1000L)
        AppMethodBeat.o(18047)
        return result
    }

    // True when the same key comes again within the interval; otherwise records this call.
    fun isRepeatedAction(key: Int, intervalMillis: Long): Boolean {
        AppMethodBeat.i(18048)
        val now = System.currentTimeMillis()
        val last = lastCallTime
        // With interval 1000, key 5 at t=1000 is accepted and stored, and key 5 again at t=1800 is
        // rejected without updating the time. A third call at t=2100 is accepted, because
        // 2100-1000 is not less than 1000. The check last > 0 makes the very first call pass.
        val result = if (lastKey == key && last > 0 && now - last < intervalMillis) {
            true
        } else {
            lastCallTime = now
            lastKey = key
            false
        }
        AppMethodBeat.o(18048)
        return result
    }
}
