/*
 * Shared keys for the web container: its router path, its parameter names and the request codes
 * for activity results.
 */
package com.cytavel.bos.component.webview.constant

import android.support.annotation.Keep

@Keep
object BosWebViewConstant {
    @Keep
    object Router {
        const val HYBRID_CONTAINER = "/bos/web/container"
    }

    @Keep
    object RouterParam {
        const val PATH = "path"
        const val URL = "url"
        const val PARAMS = "params"
    }

    @Keep
    object RequestCode {
        /**
         * The two codes differ, so results from the file picker and the camera can be told apart.
         */
        const val FILE_CHOOSER = 100
        const val CAMERA = 101
    }

    const val AUTO_INIT_CONFIG_ENVTAG = "auto_init_config_envtag"
}
