/*
 * Handles stock-taking push events from the BizPushHandler base. Arrival does nothing. Opening the
 * notification parses the JSON payload into a StockTakingPushModel and, when the payload carries a
 * whSn, routes to the stock-taking home page with whSn as its only parameter.
 */
package com.cytavel.android.bos.warehouse.home.push

import android.content.Context
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.warehouse.home.model.push.StockTakingPushModel
import com.cytavel.flutter.router.URL
import com.cytavel.supply.push.handler.BizPushHandler
import com.tencent.matrix.trace.core.AppMethodBeat

class StockTakingPushReceiver : BizPushHandler() {
    override fun onNotificationReceived(context: Context?, msgContent: String) {
        AppMethodBeat.i(18036);
        AppMethodBeat.o(18036);
    }

    override fun onNotificationMessageOpened(context: Context?, msgContent: String) {
        AppMethodBeat.i(18037);
        // A null context skips both parsing and navigation.
        context?.let {
            val model = JacksonUtils.fromJson(msgContent, StockTakingPushModel::class.java)
            // If data or whSn is null, nothing opens.
            model.data?.whSn?.let { whSn ->
                openUrl(context,
                        URL("/supply/inventory/stocktakingHomePage",
                                mutableMapOf<String, Any>().apply {
                                    put("whSn", whSn)
                                }))
            }
        }
        AppMethodBeat.o(18037)
    }

}
