/*
 * Maps the numeric biz code of a push payload to a handler. Code 30001 yields a new
 * StockTakingPushHandler on every call. Every other code yields null, and callers then skip
 * dispatch.
 */
package com.cytavel.android.bos.warehouse.home.push.factory

import com.cytavel.android.bos.warehouse.home.push.handler.PushHandler
import com.cytavel.android.bos.warehouse.home.push.handler.StockTakingPushHandler
import com.tencent.matrix.trace.core.AppMethodBeat

object PushHandlerFactory {
    fun handlerFor(biz: Int): PushHandler? {
        AppMethodBeat.i(18038)
        val pushHandler : PushHandler? = when(biz) {
            30001 -> StockTakingPushHandler()
            else -> {
                null
            }
        }
        AppMethodBeat.o(18038)
        return pushHandler
    }
}
