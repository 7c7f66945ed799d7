package com.cytavel.bos.component.webview

import android.app.Application
import android.os.Bundle
import com.cytavel.bos.component.webview.config.WebViewConfig
import com.cytavel.init.initializer.AppInitializer
import com.sankuai.waimai.router.annotation.RouterService

/**
 * Takes the environment tag and system code from the app's start data into WebViewConfig.
 */
@RouterService(interfaces = [AppInitializer::class])
class BosWebViewAutoInit : AppInitializer {
    override fun initialize(application: Application, data: Bundle) {
        WebViewConfig.envTag = data.getString("envTag", "pro")
        WebViewConfig.systemCode = data.getString("systemCode", "")
    }
}
