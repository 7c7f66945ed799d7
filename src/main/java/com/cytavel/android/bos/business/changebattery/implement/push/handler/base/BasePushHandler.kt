package com.cytavel.android.bos.business.changebattery.implement.push.handler.base

import android.content.Context
import com.cytavel.router.HelloRouter

abstract class BasePushHandler {

    /**
     * Open so subclasses can route elsewhere; 335544320 is 0x10000000 | 0x04000000.
     */
    open fun openMineMessage(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        HelloRouter.buildRequest(context, "/app/mineMessage").setIntentFlags(335544320).start()
    }

}
