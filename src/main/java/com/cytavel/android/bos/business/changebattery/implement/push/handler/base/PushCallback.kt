/*
 * A contract for reacting to a push when it is notified and when it is clicked, with nullable
 * pushData in both.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler.base

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push.CommonPushData

interface PushCallback {

    fun onPushNotified(context: Context, pushData: CommonPushData?)

    fun onPushClicked(context: Context, pushData: CommonPushData?)

}
