/*
 * Forwards the parameters of a Flutter QR-scan result route to listeners on the default EventBus
 * as an AssetsQRScanEvent, in place of opening a page.
 */
package com.cytavel.android.bos.warehouse.home.router

import android.content.Context

import com.cytavel.android.bos.warehouse.home.model.event.AssetsQRScanEvent
import com.cytavel.flutter.router.URL
import com.cytavel.flutter.router.handler.RouteHandler
import com.tencent.matrix.trace.core.AppMethodBeat

import org.greenrobot.eventbus.EventBus

class QrScanRouteHandler : RouteHandler {

    override fun handle(context: Context, url: URL, requestCode: Int): Boolean {
        AppMethodBeat.i(17923)
        val eventBus = EventBus.getDefault()
        val event = AssetsQRScanEvent()
        @Suppress("UNCHECKED_CAST")
        event.data = url.params as Map<String, Any>
        eventBus.post(event)
        AppMethodBeat.o(17923)
        // The route counts as handled once the event is posted, even when no subscriber is
        // registered.
        return true
    }

    companion object {
        init {
            AppMethodBeat.i(17924)
            AppMethodBeat.o(17924)
        }
    }
}
