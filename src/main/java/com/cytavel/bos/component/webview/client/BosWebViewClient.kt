/*
 * Reports page load outcomes to a single PageListener. Whether a finished load counts as success
 * depends on whether an error was reported since the last onPageStarted. onPageChanged fires only
 * when the finished URL differs from the one last reported.
 */
package com.cytavel.bos.component.webview.client

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 自定义WebViewClient
 *
 */
class BosWebViewClient : WebViewClient() {
    private var listener: PageListener? = null

    /**
     * Reset on each page start and set by onReceivedError, so onPageFinished reports success only
     * for loads with no error.
     */
    private var hasError = false

    private var lastUrl: String? = null

    fun setWebClientListener(webClientListener: PageListener) {
        this.listener = webClientListener
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.let {
            if (!hasError){
                it.onLoadSucceeded()
            }
        }
        lastUrl?.let {
            if (it.equals(url, true)) {
                return
            }
        }
        listener?.let {
            // lastUrl is recorded only while a listener is set.
            lastUrl = url
            it.onPageChanged()
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        listener?.onLoadFailed()
        hasError = true
    }

    interface PageListener {
        fun onLoadSucceeded()
        fun onLoadFailed()
        fun onPageChanged()
    }
}
