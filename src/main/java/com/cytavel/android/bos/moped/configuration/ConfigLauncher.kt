/*
 * Exposes one static init entry, callable from Java, that passes the given context to
 * EbikeConfigManager.syncEbikeConfig between method-trace markers.
 */
package com.cytavel.android.bos.moped.configuration

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat

class ConfigLauncher {
    companion object Launcher {
        @JvmStatic
        fun init(context: Context) {
            AppMethodBeat.i(58340);
            EbikeConfigManager.syncEbikeConfig(context)
            AppMethodBeat.o(58340);
        }
    }
}
