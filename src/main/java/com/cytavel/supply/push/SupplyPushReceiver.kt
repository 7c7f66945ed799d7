/*
 * Routes push events to business handlers. For notifications that arrive or are opened, the outer
 * JSON string is parsed into PushData, and only the jiguang channel is handled. Its msg_content
 * string is parsed a second time into SupplyPushMsgContent to read the biz id, which selects a
 * handler from BizPushHandlerRegistry. The handler receives the raw msg_content string, not the
 * parsed object. Plain messages are only logged.
 */
package com.cytavel.supply.push

import android.content.Context
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.component.logger.core.LogDispatcher
import com.cytavel.push.registration.PushEventListener
import com.cytavel.supply.push.handler.BizPushHandlerRegistry
import com.cytavel.supply.push.model.PushData
import com.cytavel.supply.push.model.SupplyPushMsgContent
import com.tencent.matrix.trace.core.AppMethodBeat

object SupplyPushReceiver : PushEventListener{
    override fun onMessageReceived(p0: Context?, p1: String?, p2: String?) {
        AppMethodBeat.i(68835)
        LogDispatcher.logInfoDefaultTag("onMessageArrived: $p2")
        AppMethodBeat.o(68835)
    }

    override fun onNotificationArrived(p0: Context?, p1: String?) {
        AppMethodBeat.i(68836)
        LogDispatcher.logInfoDefaultTag("onNotificationReceived: $p1")
        val data = JacksonUtils.fromJson(p1, PushData::class.java)
        // A failed parse, a missing channel or any other channel matches no branch, so the event
        // is dropped after logging.
        when (data?.push_channel) {
            PushData.PUSH_CHANNEL_JIGUANG -> {
                data.msg_content?.let { jsonContent ->
                    val content = JacksonUtils.fromJson(jsonContent, SupplyPushMsgContent::class.java)
                    content?.apply {
                        // biz stays 0 when the inner JSON lacks it, so an unregistered id makes
                        // getHandler return null and no handler runs.
                        BizPushHandlerRegistry.getHandler(biz)?.onNotificationReceived(p0, jsonContent)
                    }
                }
            }
        }
        AppMethodBeat.o(68836)
    }

    override fun onNotificationOpened(p0: Context?, p1: String?) {
        AppMethodBeat.i(68837)
        LogDispatcher.logInfoDefaultTag("onNotificationMessageOpen - pushMsg: $p1")
        val data = JacksonUtils.fromJson(p1, PushData::class.java)
        when (data?.push_channel) {
            PushData.PUSH_CHANNEL_JIGUANG -> {
                data.msg_content?.let { jsonContent ->
                    val content = JacksonUtils.fromJson(jsonContent, SupplyPushMsgContent::class.java)
                    // Uses the same two-step parse as onNotificationArrived but calls the
                    // handler's opened callback.
                    content?.apply { BizPushHandlerRegistry.getHandler(biz)?.onNotificationMessageOpened(p0, jsonContent) }
                }
            }
        }
        AppMethodBeat.o(68837)
    }
}
