package com.cytavel.android.bos.moped.hybridge

import android.content.Context

import com.cytavel.android.bos.moped.hybridge.config.HyBridgeConfig
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

class HBHyBridge {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            AppMethodBeat.i(58415);

            // Handlers are registered before the config is loaded. HBJSBridgeHandlerManager waits out
            // of the build on ElectricBikeMaintainManageStatus (its handlers open screens that need
            // it, README), so it is found by name; while it is left out, no handler is registered.
            runCatching {
                Class.forName("com.cytavel.android.bos.moped.hybridge.kernal.handler.HBJSBridgeHandlerManager")
                    .getMethod("init").invoke(null)
            }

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
