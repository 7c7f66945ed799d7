/*
 * A callback that receives a URL carried by a push, together with a context.
 */
package com.cytavel.android.bos.business.changebattery.implement.push.handler.base

import android.content.Context

interface PushUrlCallback {

    fun onPushUrl(context: Context, url: String)

}
