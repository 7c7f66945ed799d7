/*
 * Hosts a WebView that is created in code, configured, given a set of named JavaScript bridge
 * objects, and loaded with a URL taken from the launching Intent. init runs the setup in a fixed
 * order: bind views, create and attach the WebView, install the progress and page clients, read
 * the url, title and hideTitleBar extras, apply settings, register the bridges, then hand the url
 * to the NoticeView presenter, which holds this activity as its NoticeCallback; onNotice loads
 * whatever url it is given. A page error swaps the WebView for a tap-to-retry error view, and a
 * finished load shows the WebView again. Back presses walk the WebView history before leaving, and
 * onDestroy tears the WebView down and nulls it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbelio.hybrid.HybridManager;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.hybrid.AppNavBarUtils;
import com.cytavel.android.bos.bicycle.model.hybrid.SystemUtils;
import com.cytavel.android.bos.bicycle.model.hybrid.UserInfoUtils;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.WebPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.NoticeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.web.WebChromeProgressClient;
import com.cytavel.android.bos.bicycle.presentation.ui.web.WebPageClient;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class WebActivity extends BaseBackActivity implements NoticeView.NoticeCallback {
    /**
     * Tag for the teardown failure logged in onDestroy.
     */
    public static final String logTag = WebActivity.class.getSimpleName();
    /**
     * Created in init rather than inflated from the layout, and set to null in onDestroy, so the
     * page listener, back handling and pause/resume check it before use.
     */
    private WebView webView;
    private HybridManager hybridManager;
    /**
     * Receives page-state events from the WebPageClient installed in init through
     * setProgressClient.
     */
    private WebPageClient.PageStateListener webViewCallback = new WebPageClient.PageStateListener() {
        @Override
        public void onPageError() {
            AppMethodBeat.i(92085);
            if (webView == null) {
                AppMethodBeat.o(92085);
                return;
            }
            // The failed URL is read before going back, so the retry loads the page that failed
            // rather than the history entry goBack returns to.
            webView.stopLoading();
            final String failedUrl = webView.getUrl();
            // Stepping back leaves the last good page in the WebView behind the error view.
            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.setVisibility(View.GONE);
            errorLltView.setVisibility(View.VISIBLE);
            // Touching the error view hides it and retries the page
            errorLltView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppMethodBeat.i(92084);
                    errorLltView.setVisibility(View.GONE);
                    // If getUrl gave null there is no URL to retry, so whatever the WebView
                    // currently holds is reloaded instead.
                    if (failedUrl != null) {
                        webView.loadUrl(failedUrl);
                    } else {
                        webView.reload();
                    }
                    AppMethodBeat.o(92084);
                    // Returning false leaves the touch event unconsumed.
                    return false;
                }
            });
            AppMethodBeat.o(92085);
        }

        @Override
        public void onUrlChanged() {

        }

        @Override
        public void onPageLoaded() {
            AppMethodBeat.i(92086);
            if (webView == null) {
                AppMethodBeat.o(92086);
                return;
            }
            // Shows the WebView on every finished load, which also brings it back after a retry;
            // the touch handler has already hidden the error view.
            webView.setVisibility(View.VISIBLE);
            AppMethodBeat.o(92086);
        }
    };

    @BindView(R.id.progress_View)
    View progressView;

    @BindView(R.id.web_layout)
    RelativeLayout webLayout;

    @BindView(R.id.web_load_error)
    LinearLayout errorLltView;

    public WebActivity() {
        AppMethodBeat.i(92087);
        AppMethodBeat.o(92087);
    }

    /**
     * Puts the url and hideTitleBar extras on the Intent; flags of -1 keeps the Intent's default
     * flags, while any other value replaces them through setFlags.
     */
    public static void start(Context context, String url, int flags, boolean hideTitle) {
        AppMethodBeat.i(92100);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideTitleBar", hideTitle);
        if (flags != -1)
            intent.setFlags(flags);
        context.startActivity(intent);
        AppMethodBeat.o(92100);
    }

    /**
     * Sends no hideTitleBar extra, so init reads false and keeps the title bar; the title is
     * applied only when it is non-empty.
     */
    public static void startWithTitle(Context context, String title, String url) {
        AppMethodBeat.i(92098);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
        AppMethodBeat.o(92098);
    }

    /**
     * Same as start with flags -1, so no Intent flags are set.
     */
    public static void startHideTitleBar(Context context, String url, boolean hideTitle) {
        AppMethodBeat.i(92099);
        start(context, url, -1, hideTitle);
        AppMethodBeat.o(92099);
    }

    private void initWebSettings() {
        AppMethodBeat.i(92089);
        // An absent key reads as the empty string, which matches none of the tags below, so
        // debugging stays off.
        String app = SharedPrefsHelper.getBicyclePrefs(BicycleApp.getContext()).getString("key_bicycle_biz_env_tag", "");
        // Remote WebView debugging only in development and test environments
        if (TextUtils.equals("dev", app) ||
                TextUtils.equals("devTest", app) ||
                TextUtils.equals("fat", app)) {
            // WebView.setWebContentsDebuggingEnabled exists from API 19, hence the version check;
            // being static, it applies to every WebView in the process.
            if (Build.VERSION.SDK_INT >= 19)
                WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = this.webView.getSettings();
        // Overview mode with a wide viewport lays pages out at their viewport width and starts
        // them zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);
        // The HTTP cache is not used, so each load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        // Appends the app name and version to the default user agent, so every request from this
        // WebView carries them.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + getUserAgentSuffix());
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, kept under the activity's cache
        // directory when getCacheDir returns one.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        File file = getCacheDir();
        if (null != file) {
            String path = file.getAbsolutePath();
            webView.getSettings().setAppCachePath(path);
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        AppMethodBeat.o(92089);
    }

    /**
     * init calls this after initWebSettings has enabled JavaScript; the manager is initialised
     * with the name "AppFunctions", then three bridge objects are added under the keys "User",
     * "NavBar" and "SystemUtil", each given this activity and the WebView.
     */
    private void initHybrid() {
        AppMethodBeat.i(92093);
        hybridManager = new HybridManager();
        hybridManager.init(this, webView, "AppFunctions");
        hybridManager.addHybrid("User", new UserInfoUtils(this, this.webView));
        hybridManager.addHybrid("NavBar", new AppNavBarUtils(this, this.webView));
        hybridManager.addHybrid("SystemUtil", new SystemUtils(this, this.webView));
        AppMethodBeat.o(92093);
    }

    private String getUserAgentSuffix() {
        AppMethodBeat.i(92094);
        // Leading "; " separates the suffix from the existing user agent string it is appended to.
        String str = "; app=ebikemaintain; version=" + AppVersionUtils.getVersionName(this);
        AppMethodBeat.o(92094);
        return str;
    }

    @Override
    public void onNotice(String url) {
        AppMethodBeat.i(92090);
        this.webView.loadUrl(url);
        AppMethodBeat.o(92090);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getContentView() {
        // The layout must contain web_layout, progress_View and web_load_error, which ButterKnife
        // binds in init.
        return R.layout.business_bicycle_activity_webview;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92088);
        super.init();
        ButterKnife.bind(this);
        // The WebView is built with the activity context and added to webLayout, the container
        // onDestroy clears.
        webView = new WebView(this);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.webLayout.addView(this.webView);
        // The chrome client receives progressView and the screen width to show load progress.
        WebChromeProgressClient webChromeProgressClient = new WebChromeProgressClient(progressView, ScreenUtils.getScreenWidth());
        webView.setWebChromeClient(webChromeProgressClient);
        WebPageClient webPageClient = new WebPageClient();
        // Routes the page error and page loaded events to webViewCallback.
        webPageClient.setProgressClient(webViewCallback);
        webView.setWebViewClient(webPageClient);
        NoticeView noticeView = new WebPresenterImpl(this, this);
        Intent intent = getIntent();
        String str = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // Defaults to false, as when launched through startWithTitle.
        boolean hide = intent.getBooleanExtra("hideTitleBar", false);
        if (!TextUtils.isEmpty(title))
            setTitle(title);
        // topBar comes from the base class and may be null, so it is checked before hiding.
        if (hide)
            if (topBar != null)
                topBar.setVisibility(View.GONE);
        // Settings and bridges are applied before the first load, so the first page already has
        // JavaScript, the custom user agent and the bridges.
        initWebSettings();
        initHybrid();
        // The url may be null when no extra was sent; it is passed to the presenter rather than
        // loaded here.
        noticeView.showNotice(str);
        Logger.logWarningWithTag("AppHybrid", "url---" + str);
        AppMethodBeat.o(92088);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(92092);
        // Goes back through page history first; only when there is none does the base handling
        // close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(92092);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(92097);
        try {
            if (null != webView) {
                // The WebView is detached, stopped, has JavaScript turned off and its history
                // cleared before destroy; any exception is logged, so super.onDestroy still runs.
                webLayout.removeAllViews();
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.destroy();
                webView.removeAllViews();
                // After this the null checks in the page listener, back handling and pause/resume
                // skip their work.
                webView = null;
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag(logTag, "web activity destory error!", e);
        }
        super.onDestroy();
        AppMethodBeat.o(92097);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(92091);
        onBackPressed();
        AppMethodBeat.o(92091);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(92096);
        super.onPause();
        // WebView.onPause pauses what the WebView can pause, such as animations and geolocation,
        // while the activity is paused; onResume undoes it.
        if (null != webView)
            this.webView.onPause();
        AppMethodBeat.o(92096);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(92095);
        super.onResume();
        if (null != this.webView)
            this.webView.onResume();
        AppMethodBeat.o(92095);
    }
}
