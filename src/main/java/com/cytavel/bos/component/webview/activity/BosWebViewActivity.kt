package com.cytavel.bos.component.webview.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.component.webview.R
import com.cytavel.bos.component.webview.client.BosWebChromeClient
import com.cytavel.bos.component.webview.client.BosWebViewClient
import com.cytavel.bos.component.webview.config.WebViewConfig
import com.cytavel.bos.component.webview.constant.BosWebViewConstant
import com.cytavel.bos.component.webview.hybrid.AppNavBarUtils
import com.cytavel.bos.component.webview.hybrid.SystemUtils
import com.cytavel.bos.component.webview.hybrid.UserInfoUtils
import com.cytavel.bos.component.webview.manager.BosWebViewManager
import com.dalbelio.hybrid.HybridManager
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * The hybrid container (/bos/web/container): opens the page that the module registered for the
 * "path" extra (BosWebViewManager.urlMap, given the environment tag and the "params" bundle), or
 * the "url" extra, with the app's hybrid modules and the ones modules registered.
 */
@RouterUri(path = [BosWebViewConstant.Router.HYBRID_CONTAINER])
class BosWebViewActivity : AbstractWebViewActivity() {

    private lateinit var webView: WebView
    private lateinit var chromeClient: BosWebChromeClient

    override fun getContentView(): Int = R.layout.bos_web_activity_container

    override fun init() {
        super.init()
        webView = findViewById(R.id.bos_web_view)
        topBar.setOnLeftClickListener(TopBar.OnLeftClickListener { onBackPressed() })
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = BosWebViewClient()
        chromeClient = BosWebChromeClient(this, findViewById<View>(R.id.bos_web_progress), resources.displayMetrics.widthPixels)
        webView.webChromeClient = chromeClient
        val hybrid = HybridManager.getInstance()
        hybrid.addHybrid(HybridManager.NavBar, AppNavBarUtils(this, webView))
        hybrid.addHybrid(HybridManager.SystemUtil, SystemUtils(this, webView))
        hybrid.addHybrid(HybridManager.User, UserInfoUtils(this, webView))
        BosWebViewManager.hybridMap.forEach { (type, create) -> hybrid.addHybrid(type, create(this, webView)) }
        hybrid.init(this, webView, HybridManager.DEFAULT_FUNC)
        pageUrl()?.let { webView.loadUrl(it) }
    }

    private fun pageUrl(): String? {
        val path = intent.getStringExtra(BosWebViewConstant.RouterParam.PATH)
        val params = intent.getBundleExtra(BosWebViewConstant.RouterParam.PARAMS) ?: Bundle()
        val urlFun = path?.let { BosWebViewManager.urlMap[it] }
        return urlFun?.invoke(WebViewConfig.envTag, params) ?: intent.getStringExtra(BosWebViewConstant.RouterParam.URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BosWebViewConstant.RequestCode.FILE_CHOOSER || requestCode == BosWebViewConstant.RequestCode.CAMERA) {
            if (resultCode == RESULT_OK) {
                chromeClient.handleFileResult(data)
            }
        } else {
            BosWebViewManager.resultHandlerMap[requestCode]?.invoke(requestCode, resultCode, data ?: Intent())
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        HybridManager.getInstance().clear()
        super.onDestroy()
    }
}
