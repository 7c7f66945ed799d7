/*
 * Opens a URL passed in the launching intent inside a WebView that is built at runtime, and is
 * reached through the router path /app/webPage. init wires a progress bar client and a page state
 * client, reads the url and title extras, applies settings and registers the named bridge
 * handlers, then hands the url to WebPresenter, which calls back showUrl to load it. A load
 * failure swaps the WebView for an error view that retries on touch, and onPageReady shows the
 * WebView again. Back steps through web history before leaving, and onDestroy tears the WebView
 * down.
 */
package com.cytavel.android.bos.user.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbelio.hybrid.HybridManager;
import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.webview.jsbrige.AppNavBarUtils;
import com.cytavel.android.bos.user.webview.jsbrige.SystemUtils;
import com.cytavel.android.bos.user.webview.jsbrige.UserInfoUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

@RouterUri(path = {"/app/webPage"})
public class WebActivity extends BasePlatformBackActivity implements WebContract.ContractView {

    public static final String TAG = WebActivity.class.getSimpleName();
    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    @BindView(R.id.progress_view)
    View progressView;
    @BindView(R.id.web_load_error)
    LinearLayout errorLltView;
    // This view is created in init rather than bound from the layout, and onDestroy sets it to
    // null. The page callbacks check it for null before using it.
    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_webview;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(101967);
        super.init();
        // Views must be bound before the WebView is added to webLayout and before progressView
        // goes to the chrome client, because both steps read bound fields.
        ButterKnife.bind(this);
        webView = new WebView(this);
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(relativeLayout);
        webLayout.addView(webView);
        // The screen width is used as the full width of the progress bar.
        ProgressChromeClient chromeClient = new ProgressChromeClient(progressView, ScreenUtils.getScreenWidth());
        webView.setWebChromeClient(chromeClient);
        PageStateClient pageStateClient = new PageStateClient();
        // loadStateListener is set by a field initializer, so it already holds its value when init
        // runs even though it is declared further down.
        pageStateClient.setCallback(loadStateListener);
        webView.setWebViewClient(pageStateClient);
        final WebContract.ContractView view = this;
        // The presenter gets this activity both as its context and as the view it reports to.
        final WebContract presenter = new WebPresenter(this, view);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // A title extra fixes the bar title. Without one, the page's own title replaces it each
        // time the page reports a non-empty title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            chromeClient.setTitleListener(new ProgressChromeClient.TitleListener() {
                @Override
                public void onTitle(String title) {
                    AppMethodBeat.i(101965);
                    if (!TextUtils.isEmpty(title)) {
                        setTitle(title);
                    }
                    AppMethodBeat.o(101965);
                }
            });
        }
        // Settings and bridge handlers are applied before the url is loaded, so the first page
        // already runs with them.
        initWebSettings();
        initHybrids();
        presenter.loadUrl(url);
        AppMethodBeat.o(101967);
    }

    private void initHybrids() {
        AppMethodBeat.i(101968);
        HybridManager hybridManager = new HybridManager();
        // After init ties the manager to this activity, the WebView and the name AppFunctions,
        // handlers are registered under the names User, NavBar and SystemUtil. Each handler also
        // receives the activity and the WebView.
        hybridManager.init(this, webView, "AppFunctions");
        hybridManager.addHybrid("User", new UserInfoUtils(this, webView));
        hybridManager.addHybrid("NavBar", new AppNavBarUtils(this, webView));
        hybridManager.addHybrid("SystemUtil", new SystemUtils(this, webView));
        AppMethodBeat.o(101968);
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    private void initWebSettings() {
        AppMethodBeat.i(101969);
        String envTag = UserAppComponent.getInstance().getEnvTag();
        // Remote debugging of web contents is switched on only for the dev, devTest and fat tags,
        // and only on API 19 or newer, where this static method exists.
        if (("dev".equals(envTag) || "devTest".equals(envTag) || "fat".equals(envTag))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);
        // With LOAD_NO_CACHE, pages are loaded from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存计划
        webSettings.setSavePassword(false);
        // The suffix is appended to the default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + buildUserAgentSuffix());
        webView.getSettings().setDomStorageEnabled(true);
        // The application cache is limited to 1024 * 1024 * 8 = 8,388,608 bytes. Its path is the
        // activity's cache directory when that directory is available.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        File directory = getCacheDir();
        if (directory != null) {
            String appCachePath = directory.getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
        }
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setGeolocationEnabled(true);
        AppMethodBeat.o(101969);
    }

    // Produces text of the form "; app=ebikemaintain; version=<version name>". The leading
    // separator lets it follow the default user agent string directly.
    private String buildUserAgentSuffix() {
        AppMethodBeat.i(101970);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("; app=").append("ebikemaintain");
        stringBuilder.append("; version=").append(AppVersionUtils.getVersionName(this));
        String result = stringBuilder.toString();
        AppMethodBeat.o(101970);
        return result;
    }

    @Override
    public void showUrl(String url) {
        AppMethodBeat.i(101971);
        webView.loadUrl(url);
        AppMethodBeat.o(101971);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(101972);
        onBackPressed();
        AppMethodBeat.o(101972);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(101973);
        // Back first steps through the WebView's own history. The activity closes only when there
        // is nothing to go back to or the WebView is gone.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(101973);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    @Override
    protected void onResume() {
        AppMethodBeat.i(101974);
        super.onResume();
        // The WebView is resumed and paused together with the activity.
        if (webView != null) {
            webView.onResume();
        }
        AppMethodBeat.o(101974);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(101975);
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
        AppMethodBeat.o(101975);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(101976);
        try {
            if (null != webView) {
                // The WebView is detached from its parent before it is stopped and destroyed. Any
                // exception is logged so that super.onDestroy still runs, and clearing the field
                // lets later page callbacks return early.
                webLayout.removeAllViews();
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.destroy();
                webView.removeAllViews();
                webView = null;
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "web activity destory error!", e);
        }
        super.onDestroy();
        AppMethodBeat.o(101976);
    }

    private PageStateClient.PageCallback loadStateListener = new PageStateClient.PageCallback() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onLoadFailed() {
            AppMethodBeat.i(101963);
            if (webView == null) {
                AppMethodBeat.o(101963);
                return;
            }
            webView.stopLoading();
            // The current URL is read before going back, because goBack changes it, and the retry
            // uses this saved address.
            final String failedUrl = webView.getUrl();
            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.setVisibility(View.GONE);
            errorLltView.setVisibility(View.VISIBLE);
            // Touching the error view hides it and loads the saved address, or reloads the current
            // page when no address was known. Returning false leaves the touch unconsumed. The
            // WebView stays hidden until onPageReady fires for a load without error.
            errorLltView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppMethodBeat.i(101962);
                    errorLltView.setVisibility(View.GONE);
                    if (failedUrl != null) {
                        webView.loadUrl(failedUrl);
                    } else {
                        webView.reload();
                    }
                    AppMethodBeat.o(101962);
                    return false;
                }
            });
            AppMethodBeat.o(101963);
        }

        @Override
        public void onNewPage() {
        }

        @Override
        public void onPageReady() {
            AppMethodBeat.i(101964);
            if (webView == null) {
                AppMethodBeat.o(101964);
                return;
            }
            // This undoes the hiding done in onLoadFailed once a page finishes without an error.
            webView.setVisibility(View.VISIBLE);
            AppMethodBeat.o(101964);
        }
    };
}
