/*
 * Opens a settle-center Flutter page for a push notification, choosing the page by a route code
 * held on this singleton. Callers set the code with setRouteCode before onOpen runs. The code
 * stays in effect for every later open until it is changed, and the starting value -1 matches no
 * page.
 */
package com.cytavel.android.bos.moped.push.dispatch

import android.content.Context

import com.cytavel.android.bos.moped.model.entity.push.CommonPushData
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * <p>
 * 业务分发
 *
 */
object SettleCenterRouteDispatcher : BasePushHandler() {

    init {
        AppMethodBeat.i(58544)
        AppMethodBeat.o(58544)
    }

    private var routeCode = -1

    fun setRouteCode(code:Int) {
        routeCode = code
    }


    override fun onOpen(
        context: Context?,
        data: CommonPushData?
    ) {
        AppMethodBeat.i(58543)
        // A null context skips routing entirely.
        context?.run {
            // Missing push data or missing fields are sent as empty strings, so the list page
            // receives both keys in every case.
            val itemCode = data?.contractGuid ?: ""
            val tabIndex = data?.tabIndex ?: ""
            // Code 2114 opens the home page with no arguments, 2113 opens the list page with
            // arguments, and any other code does nothing.
            when (routeCode) {
                2114 -> {
                    FlutterRouter.open(this, URL("moped/settleCenter/home"))
                }

                2113 -> {
                   FlutterRouter.open(this, URL("moped/settleCenter/list", mapOf(
                        "contractGuid" to itemCode,
                        "tabIndex" to tabIndex
                    )))
                }
                else -> {}
            }
        }
        AppMethodBeat.o(58543)
    }
}
