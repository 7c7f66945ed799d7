package com.cytavel.bos.component.webview.config

/**
 * The web container's settings, given by the app's start (BosWebViewAutoInit): the environment
 * tag that picks each hybrid page's address, and the app's system code.
 */
object WebViewConfig {
    var envTag: String = "pro"
    var systemCode: String = ""
}
