/*
 * Holds routing shared by push handlers, which opens the mine message page through the router.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler.base

import android.content.Context
import android.content.Intent
import com.cytavel.router.HelloRouter

abstract class BasePushHandler {

    /**
     * Open so subclasses can route elsewhere.
     */
    open fun openMineMessage(context: Context) {
        // NEW_TASK allows starting from a non-Activity context such as a receiver, and CLEAR_TOP
        // clears any activities above an existing instance of the page.
        HelloRouter.buildRequest(context, "/app/mineMessage").setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).start()
    }

}
