/*
 * Contract for per-business push handling, called when a notification arrives and when it is
 * clicked.
 */
package com.cytavel.android.bos.warehouse.home.push.handler

import android.content.Context

interface PushHandler {
    fun onArrived(context: Context, msgContent: String?)
    fun onClicked(context: Context, msgContent: String?)
}
