package com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.JsHandler
import org.json.JSONObject

/**
 * The hybrid pages' web view. A page calls a native handler registered under a name through the
 * "WebViewJavascriptBridge" interface (callHandler(name, data, callbackId)); the handler's answer
 * goes back to the page as WebViewJavascriptBridge.onCallback(callbackId, data).
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class BridgeWebView(context: Context) : WebView(context) {

    private val handlers = HashMap<String, JsHandler>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "WebViewJavascriptBridge")
    }

    fun registerHandler(name: String, handler: JsHandler) {
        handlers[name] = handler
    }

    /** Runs the handler registered under the name, on the main thread, as a page call does. */
    fun callHandler(name: String, data: String?, callbackId: String?) {
        val handler = handlers[name] ?: return
        handler.handler(data, object : BridgeCallback {
            override fun onCallBack(data: String?) {
                if (callbackId != null) {
                    evaluateJavascript("window.WebViewJavascriptBridge && WebViewJavascriptBridge.onCallback("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(data ?: "") + ")", null)
                }
            }
        })
    }

    private inner class Bridge {
        @JavascriptInterface
        fun callHandler(name: String, data: String?, callbackId: String?) {
            post { this@BridgeWebView.callHandler(name, data, callbackId) }
        }
    }
}
