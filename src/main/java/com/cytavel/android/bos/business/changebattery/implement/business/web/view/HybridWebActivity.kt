/*
 * Hosts a web page that talks to native code through a JavaScript bridge. The launch helpers put
 * the URL, title and display flags into the intent. init attaches a single WebView to the layout,
 * reads those extras, loads the URL and sets up the chrome and page clients, then adds the hybrid
 * helpers and the named bridge handlers. The handlers let the page query user, location and role
 * data, open native screens, toggle the title bar, recolor the status bar or close the screen. The
 * maintenance scan handler keeps its callback until onActivityResult reports success for request
 * code 199. Back presses walk the web history first, and onDestroy destroys the WebView and nulls
 * it, so every later use goes through a safe call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalbelio.hybrid.HybridManager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.CBMaintainOutStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view.CustomerServiceActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersApplyOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.web.filechooser.BridgeWebViewClient
import com.cytavel.android.bos.business.changebattery.implement.business.web.filechooser.FileChooserClient
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.BooleanMethodHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.ConstantOneHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.JsHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.LocationHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.SelectCityHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.UserAreaHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.UserInfoHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.handler.UserJobHandler
import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeWebView
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.MaintainOutStoreScanBean
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.WebBean
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid.AppNavBarUtils
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid.SystemUtils
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.hybrid.UserInfoUtils
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.application.BaseApplication
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.log.Logger
import com.tencent.matrix.trace.core.AppMethodBeat

class HybridWebActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    /**
     * Callback from the latest maintanenceScan call. A newer scan call overwrites it. It is
     * answered with null only when the result for request 199 comes back as RESULT_OK with a
     * non-null intent.
     */
    private var maintainCallBack: BridgeCallback? = null

    private lateinit var hybridManager: HybridManager

    /**
     * Created when the activity object is constructed, with the application instance as its
     * context, and added to web_layout in init. onDestroy sets it to null, after which handlers
     * and listeners that reach it through safe calls do nothing.
     */
    internal var webView: BridgeWebView? = BridgeWebView(BaseApplication.getInstance())

    /**
     * Read from the ONLY_CAMERA extra in init before the FileChooserClient is built, because its
     * value is passed to that client's constructor.
     */
    private var onlyCamera = false

    /**
     * Kept as a field so onActivityResult can forward every result to the file chooser client.
     */
    private var webChromeClient: FileChooserClient? = null

    private var webViewClient: BridgeWebViewClient? = null

    /**
     * Intent extra keys shared by the launch helpers and init; TAG labels the errors this screen
     * logs.
     */
    companion object {
        private val TAG = HybridWebActivity::class.java.simpleName
        private const val URL = "url"
        private const val TITLE = "title"
        private const val ONLY_CAMERA = "onlyCamera"
        private const val HIDE_TITLE = "hide_title_bar"

        /**
         * This is the only launcher that sets a title, and it sets no HIDE_TITLE or ONLY_CAMERA
         * extras, so init keeps the bar visible and uses false for onlyCamera.
         */
        @JvmStatic
        fun openActivity(context: Context, title: String, url: String) {
            AppMethodBeat.i(119789);
            val intent = Intent(context, HybridWebActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
            AppMethodBeat.o(119789);
        }

        /**
         * Delegates to the overload that takes onlyCamera, passing false.
         */
        @JvmStatic
        fun openActivity(context: Context, url: String, hideTitleBar: Boolean = false) {
            AppMethodBeat.i(119790);
            openActivity(context, url, hideTitleBar, false)
            AppMethodBeat.o(119790);
        }

        /**
         * The onlyCamera extra is read in init and handed to FileChooserClient.
         */
        @JvmStatic
        fun openActivity(context: Context, url: String, hideTitleBar: Boolean = false,
                         onlyCamera: Boolean = false) {
            AppMethodBeat.i(119792);
            val intent = Intent(context, HybridWebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HIDE_TITLE, hideTitleBar)
            intent.putExtra(ONLY_CAMERA, onlyCamera)
            context.startActivity(intent)
            AppMethodBeat.o(119792);
        }

        /**
         * A flag of -1 leaves the intent's flags alone. Any other value replaces them entirely
         * through intent.flags. JvmOverloads generates Java overloads that fill omitted trailing
         * arguments with these defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun openActivity(context: Context, url: String, flag: Int = -1, hideTitleBar: Boolean = false) {
            AppMethodBeat.i(119794);
            val intent = Intent(context, HybridWebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HIDE_TITLE, hideTitleBar)
            if (-1 != flag) {
                intent.flags = flag
            }
            context.startActivity(intent)
            AppMethodBeat.o(119794);
        }
    }

    /**
     * Registers each handler under the name the page calls it by. init calls this last, after the
     * WebView is attached and its clients are set. Each handler reports back through its
     * BridgeCallback, often with null as a plain acknowledgement.
     */
    private fun initBridgeHandler() {
        AppMethodBeat.i(119810);

        webView?.registerHandler("configStatus", ConstantOneHandler())
        // 获取用户信息
        webView?.registerHandler("getUserInfo", UserInfoHandler())
        // 获取当前地址
        webView?.registerHandler("getLocation", LocationHandler())
        // 获取选择城市
        webView?.registerHandler("getSelectedCityInfo", SelectCityHandler())
        webView?.registerHandler("canIUse", BooleanMethodHandler())
        // 获取身份
        webView?.registerHandler("getUserRole", UserJobHandler())
        // 获取用户区域权限
        webView?.registerHandler("getUserAreaAuth", UserAreaHandler())
        // 检查是否有权限
        webView?.registerHandler("checkAuth",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119799);
                // data is a comma-separated list of role numbers. For example, "3,7," splits into
                // "3", "7" and "" and dropLastWhile trims the trailing empty entry. Every
                // remaining entry goes through toInt, so a non-numeric entry throws
                // NumberFormatException.
                val roles = data?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                val userInfo = DbUserSessionStore.getInstance()
                        .userInfo

                // Answers "1" at the first role the user holds and stops there. Null data, no
                // stored user or no matching role falls through to "0".
                if (null != userInfo && null != roles) {
                    for (i in roles.indices) {
                        if (RoleAuthChecker.hasAnyRole(userInfo, roles[i].toInt())) {
                            callback.onCallBack("1")
                            AppMethodBeat.o(119799);
                            return
                        }
                    }
                }
                callback.onCallBack("0")
                AppMethodBeat.o(119799);
            }
        })
        // 维护出库
        webView?.registerHandler("maintanenceScan",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119800);
                // Stored before the screen opens so onActivityResult can answer later. The
                // callback gets no reply here.
                maintainCallBack = callback
                // The parsed bean supplies orderNo and groupId. The 199 passed to
                // openActivityForResult is the request code that onActivityResult checks.
                val maintainOutStoreScanBean = JacksonUtils.fromJson(data, MaintainOutStoreScanBean::class.java)

                // 开启维护出库界面
                CBMaintainOutStoreActivity.openActivityForResult(this@HybridWebActivity, maintainOutStoreScanBean.orderNo, maintainOutStoreScanBean.groupId, 199)
                AppMethodBeat.o(119800);
            }
        })
        // 打开指定界面
        webView?.registerHandler("openActivity",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119801);
                val webBean = JacksonUtils.fromJson(data, WebBean::class.java)
                // Only these three routes open a screen. Any other route opens nothing, yet the
                // page still gets the null reply below. transferDetail passes the page's orderNo
                // along with a fixed 2.
                when (webBean.route) {
                    "changeBatteryDetailScan"
                    -> ChangeBatteryScanQRCodeActivity.launch(this@HybridWebActivity)
                    "transferDetail"
                    -> TransfersApplyOrderDetailActivity.launch(this@HybridWebActivity, webBean.orderNo, 2)
                    "customerService"
                    -> CustomerServiceActivity.openActivity(this@HybridWebActivity)
                }
                callback.onCallBack(null)
                AppMethodBeat.o(119801);
            }
        })
        // 关闭webview
        webView?.registerHandler("closeWebView",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119802);
                // finish only schedules the activity to close, so the reply below still reaches
                // the page in the same call.
                finish()
                callback.onCallBack(null)
                AppMethodBeat.o(119802);
            }
        })
        // 监听左上角返回点击
        webView?.registerHandler("onLeftAction",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119803);
                // Takes the same path as the hardware back key: one step back in web history if
                // there is one, otherwise the activity closes.
                onBackPressed()
                callback.onCallBack(null)
                AppMethodBeat.o(119803);
            }
        })
        // 是否显示标题栏
        webView?.registerHandler("setAppBar",  object : JsHandler{
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119804);
                val webBean = JacksonUtils.fromJson(data, WebBean::class.java)
                // Only show equal to 1 shows the bar. Every other value hides it.
                if (webBean.show == 1) {
                    topBar.showView()
                } else {
                    topBar.goneView()
                }
                callback.onCallBack(null)
                AppMethodBeat.o(119804);
            }
        })
        // 修改状态栏颜色
        webView?.registerHandler("changeStatusBarBgColor",  object : JsHandler {
            override fun handler(data: String?, callback: BridgeCallback) {
                AppMethodBeat.i(119805);
                val statusBarBean = JacksonUtils.fromJson(data, WebBean::class.java)

                try {
                    // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". A
                    // malformed or missing color throws, is only logged and leaves the bar
                    // unchanged. The page is answered either way.
                    window.statusBarColor = Color.parseColor(statusBarBean.color)
                } catch (e: Exception) {
                    Logger.logThrowableWithTag(TAG, "status bar color parse error!", e)
                }
                callback.onCallBack(null)
                AppMethodBeat.o(119805);
            }
        })
        AppMethodBeat.o(119810);
    }


    /**
     * Creates the HybridManager bound to this activity and WebView under the name "AppFunctions",
     * then adds three helper objects under their names. The helpers are skipped if webView is
     * already null.
     */
    private fun initHybrid() {
        AppMethodBeat.i(119811);
        hybridManager = HybridManager()
        hybridManager.init(this, webView, "AppFunctions")
        if (webView != null) {
            hybridManager.addHybrid("User", UserInfoUtils(this, webView!!))
            hybridManager.addHybrid("NavBar", AppNavBarUtils(this, webView!!))
            hybridManager.addHybrid("SystemUtil", SystemUtils(this, webView!!))
        }
        AppMethodBeat.o(119811);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_webview_hybrid
    }

    /**
     * Steps run in this order: window flags, attaching the WebView, title and flag extras, URL
     * load, error text, clients, hybrid helpers, bridge handlers. super.init runs first so the
     * base class can set up topBar, which later steps hide.
     */
    override fun init() {
        AppMethodBeat.i(119809);
        super.init()

        // Clearing translucent status and letting the window draw system bar backgrounds is what
        // makes the window.statusBarColor value from changeStatusBarBgColor visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Makes the WebView fill web_layout, the container that onDestroy empties again.
        webView?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.web_layout).addView(webView)

        val title = intent?.getStringExtra(TITLE)
        // A missing or empty title keeps the default. The page's own title later replaces it
        // through onReceivedTitle.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }

        // intent is treated as nullable, so a missing intent or extra falls back to false.
        onlyCamera = intent?.getBooleanExtra(ONLY_CAMERA, false)?: false
        if (intent?.getBooleanExtra(HIDE_TITLE, false) == true) {
            topBar.goneView()
        }

        // Without a URL extra nothing is loaded.
        intent?.getStringExtra(URL)?.let {
            webView?.loadUrl(it)
        }

        // Builds the text of the error panel once so it is ready when onReceivedError shows it.
        findViewById<TextView>(R.id.tv_error).text = SpanUtils.colorStringRes(R.string.change_battery_web_load_error1, R.color.color_B, 8, 12)

        webView?.run {
            // Inside run, this is the WebView, which has its own webChromeClient and webViewClient
            // properties. The activity's fields are therefore qualified explicitly.
            this@HybridWebActivity.webChromeClient = FileChooserClient(this@HybridWebActivity, onlyCamera)
            this@HybridWebActivity.webChromeClient?.setTitleListener(object : FileChooserClient.OnReceivedTitleListener {
                override fun onReceivedTitle(title: String) {
                    AppMethodBeat.i(119798);
                    // Each title the page reports overwrites the top bar title, including one set
                    // from the intent.
                    this@HybridWebActivity.findViewById<TopBar>(R.id.top_bar).setTitle(title)
                    AppMethodBeat.o(119798);
                }
            })

            setWebChromeClient(this@HybridWebActivity.webChromeClient)

            // The client gets both the WebView and the activity. Its load events go to listener,
            // which property initialization has already set by the time init runs.
            this@HybridWebActivity.webViewClient = BridgeWebViewClient(this, this@HybridWebActivity)
            this@HybridWebActivity.webViewClient?.setPageLoadListener(listener)
            setWebViewClient(this@HybridWebActivity.webViewClient)
        }

        // Both setups need the WebView that was attached above, so they stay at the end of init.
        initHybrid()
        initBridgeHandler()


        AppMethodBeat.o(119809);
    }

    /**
     * Every result goes to the file chooser client first. The maintenance callback is answered
     * only when data is non-null, requestCode is 199 and resultCode is RESULT_OK; a RESULT_OK with
     * no intent does not answer it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(119816);
        webChromeClient?.onActivityResult(requestCode, resultCode, data)
        if (data?.run { 199 == requestCode && Activity.RESULT_OK == resultCode } == true) {
            maintainCallBack?.onCallBack(null)
        }
        AppMethodBeat.o(119816);
    }

    override fun onBackPressed() {
        AppMethodBeat.i(119813);
        // A null WebView counts as having no history and falls through to the default back
        // behavior.
        if (webView?.canGoBack()?: false) {
            webView?.goBack()
        }else{
            super.onBackPressed()
        }
        AppMethodBeat.o(119813);

    }

    /**
     * Detaches the WebView from the layout, stops loading, turns off JavaScript, clears history
     * and destroys it, then nulls the field. Any exception is logged, and super.onDestroy still
     * runs.
     */
    override fun onDestroy() {
        AppMethodBeat.i(119817);
        try {
            webView?.let {
                findViewById<RelativeLayout>(R.id.web_layout).removeAllViews()
                it.stopLoading()
                it.settings.javaScriptEnabled = false
                it.clearHistory()
                it.destroy()
                it.removeAllViews()
                webView = null
            }
        }catch (e: Exception){
            Logger.logThrowableWithTag(TAG, "web activity destory error!", e)
        }
        super.onDestroy()
        AppMethodBeat.o(119817);
    }

    /**
     * The top bar's left button goes through the same history-aware back handling.
     */
    override fun onLeftAction() {
        AppMethodBeat.i(119812);
        onBackPressed()
        AppMethodBeat.o(119812);
    }

    /**
     * Pausing and resuming are forwarded so the WebView suspends and resumes its own work together
     * with the activity.
     */
    override fun onPause() {
        AppMethodBeat.i(119815);
        super.onPause()
        webView?.onPause()
        AppMethodBeat.o(119815);
    }

    override fun onResume() {
        AppMethodBeat.i(119814);
        super.onResume()
        webView?.onResume()
        AppMethodBeat.o(119814);
    }

    /**
     * Only forwards focus changes to the AppMethodBeat tracer after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Receives page load events from BridgeWebViewClient. onPageLoading does nothing.
     */
    private val listener = object : BridgeWebViewClient.PageLoadListener {
        override fun onPageLoading() {

        }

        // On a load error it stops loading, steps back one history entry if there is one, hides
        // the WebView and shows the error panel. A touch on the panel hides the panel and reloads.
        // The listener returns false, so the touch is not consumed.
        override fun onReceivedError() {
            AppMethodBeat.i(119807);
            webView?.let {
                it.stopLoading()
                if (it.canGoBack()) {
                    it.goBack()
                }
                it.goneView()
                findViewById<ConstraintLayout>(R.id.web_load_error).showView()
                // 点击错误页后隐藏错误页并重新加载
                findViewById<ConstraintLayout>(R.id.web_load_error).setOnTouchListener { _, _ ->
                    AppMethodBeat.i(119806);
                    findViewById<ConstraintLayout>(R.id.web_load_error).goneView()
                    it.reload()
                    AppMethodBeat.o(119806);
                    false
                }
            }
            AppMethodBeat.o(119807);
        }

        // Only this callback makes the WebView visible again after an error has hidden it.
        override fun onLoadingSuccess() {
            AppMethodBeat.i(119808);
            webView?.let{
                it.showView()
            }
            AppMethodBeat.o(119808);
        }
    }
}
