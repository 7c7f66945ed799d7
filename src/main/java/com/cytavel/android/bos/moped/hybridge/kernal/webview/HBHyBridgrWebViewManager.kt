/*
 * Holds one process-wide BridgeWebView behind a lazily created singleton. Callers go through
 * get(context), which stores the application context and then reads the instance, whose init
 * builds the web view from that stored context. The context must therefore be set before the first
 * creation. Later calls replace mContext but keep returning the first web view.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.webview

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat

class HBHyBridgrWebViewManager private constructor() {
    private lateinit var webview: BridgeWebView

    init {
        AppMethodBeat.i(58432)
        // Reads the companion's mContext, so this only works after get(context) has assigned it.
        webview = BridgeWebView(mContext)
        AppMethodBeat.o(58432)
    }

    val viewView: BridgeWebView
        get() {
            AppMethodBeat.i(58431)
            val bridgeWebView = webview
            AppMethodBeat.o(58431)
            return bridgeWebView
        }

    companion object {
        private var instance: HBHyBridgrWebViewManager? = null
            get() {
                AppMethodBeat.i(58428)
                // Creates the manager once; every later read returns the same object.
                if (field == null) {
                    field = HBHyBridgrWebViewManager()
                }
                val manager = field
                AppMethodBeat.o(58428)
                return manager
            }
        private lateinit var mContext: Context

        operator fun get(context: Context): HBHyBridgrWebViewManager {
            AppMethodBeat.i(58430)
            // Using the application context means the cached web view does not keep a caller's
            // Activity alive.
            mContext = context.getApplicationContext()
            val manager = instance!!
            AppMethodBeat.o(58430)
            return manager
        }
    }
}
