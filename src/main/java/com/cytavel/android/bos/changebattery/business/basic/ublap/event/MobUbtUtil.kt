/*
 * Forwards a tracking event to the HiUBT singleton for reporting.
 */
package com.cytavel.android.bos.changebattery.business.basic.ublap.event

import com.cytavel.hiubt.HiUBT
import com.cytavel.hiubt.event.BaseUbtEvent
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Ubt数据上报工具类
 */
public class MobUbtUtil {

    companion object {
        private const val TAG = "MobUbtUtil"

        /**
         * JvmStatic lets Java callers use MobUbtUtil.sendEvent without going through Companion.
         */
        @JvmStatic
        public fun sendEvent(event: BaseUbtEvent) {
            AppMethodBeat.i(131187);
            HiUBT.getInstance().trackEvent(event);
            AppMethodBeat.o(131187);
        }
    }
}
