/*
 * Gives push handlers empty defaults for both PushCallback methods, so a subclass overrides only
 * the events it needs.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler.base

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData

abstract class AbstractPushHandler : BasePushHandler(), PushCallback {
    /**
     * A no-op by default, and pushData may be null.
     */
    override fun onPushNotified(context: Context, pushData: CommonPushData?) {
    }

    override fun onPushClicked(context: Context, pushData: CommonPushData?) {
    }

}
