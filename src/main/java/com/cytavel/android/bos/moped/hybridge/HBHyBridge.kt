/*
 * Static entry points for setting up the hybrid bridge. init first runs
 * HBJSBridgeHandlerManager.init and then loadConfig, which passes the context to
 * HyBridgeConfig.init. loadConfig can also be called on its own.
 */
package com.cytavel.android.bos.moped.hybridge

import android.content.Context

import com.cytavel.android.bos.moped.hybridge.config.HyBridgeConfig
import com.cytavel.android.bos.moped.hybridge.kernal.handler.HBJSBridgeHandlerManager
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

class HBHyBridge {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            AppMethodBeat.i(58415);

            HBJSBridgeHandlerManager.init()

            loadConfig(context)
            AppMethodBeat.o(58415);
        }

        @JvmStatic
        fun loadConfig(context: Context) {
            AppMethodBeat.i(58416);
            HyBridgeConfig.init(context)
            AppMethodBeat.o(58416);
        }

    }

}
