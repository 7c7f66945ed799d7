/*
 * Implements PushHandler for the stock-taking biz code. Arrival is ignored. A click parses the
 * payload into a StockTakingPushModel and opens the Flutter stock-taking home page with its whSn.
 */
package com.cytavel.android.bos.warehouse.home.push.handler

import android.content.Context
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.warehouse.home.model.push.StockTakingPushModel
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.tencent.matrix.trace.core.AppMethodBeat

class StockTakingPushHandler : PushHandler{
    override fun onArrived(context: Context, msgContent: String?) {
        AppMethodBeat.i(18040);
        //no-op
        AppMethodBeat.o(18040);
    }

    override fun onClicked(context: Context, msgContent: String?) {
        AppMethodBeat.i(18041);
        val model = JacksonUtils.fromJson(msgContent, StockTakingPushModel::class.java)
        // This null check is what keeps the two !! assertions below from throwing. If data or whSn
        // is missing, nothing opens.
        if (model.data?.whSn != null) {
            FlutterRouter.open(context, URL("/supply/inventory/stocktakingHomePage",
                    mutableMapOf<String, Any>().apply {
                        put("whSn", model.data!!.whSn!!)
                    }))
        }
        AppMethodBeat.o(18041);
    }
}
