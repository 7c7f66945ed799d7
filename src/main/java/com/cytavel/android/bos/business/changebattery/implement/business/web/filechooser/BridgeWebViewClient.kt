package com.cytavel.android.bos.business.changebattery.implement.business.web.filechooser

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Tells the hybrid screen how a page load goes: started, failed (the main frame's request), or
 * finished without an error.
 */
class BridgeWebViewClient(private val webView: WebView, private val activity: Activity) : WebViewClient() {

    interface PageLoadListener {
        fun onPageLoading()

        fun onReceivedError()

        fun onLoadingSuccess()
    }

    private var listener: PageLoadListener? = null
    private var failed = false

    fun setPageLoadListener(listener: PageLoadListener) {
        this.listener = listener
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
        listener?.onPageLoading()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request == null || request.isForMainFrame) {
            failed = true
            listener?.onReceivedError()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) {
            listener?.onLoadingSuccess()
        }
    }
}
