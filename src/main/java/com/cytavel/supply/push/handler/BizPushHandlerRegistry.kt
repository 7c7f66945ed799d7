/*
 * Holds one process-wide map from biz id to handler, which SupplyPushReceiver reads on every
 * handled notification.
 */
package com.cytavel.supply.push.handler

import android.util.ArrayMap
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 业务处理器注册表
 */
object BizPushHandlerRegistry {
    private val handlers = ArrayMap<Int, BizPushHandler>()
    fun register(id: Int, handler: BizPushHandler) {
        AppMethodBeat.i(68840)
        // A second register with the same id replaces the earlier handler.
        handlers[id] = handler
        AppMethodBeat.o(68840)
    }

    fun getHandler(id: Int): BizPushHandler? {
        AppMethodBeat.i(68841)
        // Unknown ids yield null, and callers skip the call in that case.
        val handler =  if (handlers.containsKey(id)) handlers[id] else null
        AppMethodBeat.o(68841)
        return handler
    }
}
