/*
 * Hosts a WebView that loads a URL passed in the launch intent, with named helper objects, a
 * progress view and an error view that retries on touch. The static start methods build an intent
 * with a url extra, plus optionally a title, intent flags and a hide-title-bar flag. init creates
 * the WebView in code and adds it to the bound layout. It then wires the chrome and page-state
 * clients and passes the url to a KeywordPresenter, whose view callback showKeywordSuggestions
 * loads a URL into the WebView. Settings and helpers are applied after that. The webView field is
 * shared by every callback and nulled in onDestroy, which is why the callbacks check it first.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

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
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.hybrid.AppNavBarUtils;
import com.cytavel.android.bos.moped.model.hybrid.SystemUtils;
import com.cytavel.android.bos.moped.model.hybrid.UserInfoUtils;
import com.cytavel.android.bos.moped.presentation.presenter.contract.KeywordContract;
import com.cytavel.android.bos.moped.presentation.mapfilter.KeywordPresenter;
import com.cytavel.android.bos.moped.presentation.ui.web.PageStateWebViewClient;
import com.cytavel.android.bos.moped.presentation.ui.web.ProgressWebChromeClient;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class WebActivity extends BaseBackActivity implements KeywordContract.KeywordView {

    public static final String TAG = WebActivity.class.getSimpleName();

    /**
     * Created in initHybrid, which registers three named helpers with it, each given this activity
     * and the WebView, under the AppFunctions name.
     */
    private HybridManager hybridManager;

    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    /**
     * Not bound from the layout: init creates it and adds it to webLayout, and onDestroy destroys
     * it and sets it to null.
     */
    private WebView webView;
    @BindView(R.id.progress_View)
    View progressView;
    @BindView(R.id.web_load_error)
    LinearLayout errorLltView;
    @BindView(R.id.top_bar_layout)
    RelativeLayout mTopBarLayout;

    private void initHybrid() {

        AppMethodBeat.i(53065);
        hybridManager = new HybridManager();
        // Runs at the end of init, after the WebView exists, because the manager and every helper
        // are handed that instance.
        hybridManager.init(this, webView, "AppFunctions");
        hybridManager.addHybrid("User", new UserInfoUtils(this, webView));
        hybridManager.addHybrid("NavBar", new AppNavBarUtils(this, webView));
        hybridManager.addHybrid("SystemUtil", new SystemUtils(this, webView));


        AppMethodBeat.o(53065);
    }

    public static void start(Context c, String url) {
        AppMethodBeat.i(53075);
        // -1 means no intent flags are set, and the title bar stays visible.
        startWithFlags(c, url, -1);
        AppMethodBeat.o(53075);
    }

    public static void startWithFlags(Context c, String url, int flags) {
        AppMethodBeat.i(53076);
        startWithOptions(c, url, flags, false);
        AppMethodBeat.o(53076);
    }

    public static void startWithOptions(Context c, String url, int flags, boolean isHideTitleBar) {
        AppMethodBeat.i(53077);
        Intent intent = new Intent(c, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hide_title_bar", isHideTitleBar);

        // Any other value replaces the intent's flags through setFlags, for example
        // FLAG_ACTIVITY_NEW_TASK when starting from a non-activity Context.
        if (flags != -1) {
            intent.setFlags(flags);
        }
        c.startActivity(intent);
        AppMethodBeat.o(53077);
    }

    public static void startWithTitle(Context c, String title, String url) {
        AppMethodBeat.i(53074);
        // No hide_title_bar extra is added, so init reads the default false and the title bar
        // stays shown.
        Intent intent = new Intent(c, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        c.startActivity(intent);
        AppMethodBeat.o(53074);
    }

    private void configureWebSettings() {
        AppMethodBeat.i(53066);
        // Remote WebView debugging only for development and test environments
        String bizEnv = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance()).getString("key_moped_biz_env_tag", "");
        // Any other stored tag leaves debugging off. The API check is needed because this static
        // method exists only from KitKat onward.
        if ((TextUtils.equals("dev", bizEnv) || TextUtils.equals("devTest", bizEnv)
                || TextUtils.equals("fat", bizEnv)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);
        // Pages are fetched from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        // The suffix is appended to the default agent instead of replacing it, so pages still see
        // the normal browser string followed by the app tag and version name.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + getUserAgentSuffix());

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8388608);
        // getCacheDir can return null; in that case the app cache path is left at its default.
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            String appCachePath = cacheDir.getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        AppMethodBeat.o(53066);
    }

    private String getUserAgentSuffix() {
        AppMethodBeat.i(53067);
        // The suffix begins with "; " so it joins directly onto the default agent; for a version
        // name of 1.0 it ends in "; version=1.0".
        String suffix = "; app=ebikemaintain" + "; version=" + AppVersionUtils.getVersionName(this);
        AppMethodBeat.o(53067);
        return suffix;
    }

    @Override
    public void showKeywordSuggestions(String url) {
        AppMethodBeat.i(53068);
        webView.loadUrl(url);
        AppMethodBeat.o(53068);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_webview;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53064);
        super.init();
        ButterKnife.bind(this);
        // Created here, after bind, and added to webLayout with MATCH_PARENT in both directions so
        // it fills that container.
        webView = new WebView(this);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        ProgressWebChromeClient chromeClient = new ProgressWebChromeClient(progressView, ScreenUtils
                .getScreenWidth());
        webView.setWebChromeClient(chromeClient);
        PageStateWebViewClient webViewClient = new PageStateWebViewClient();
        // stateListener is a field initializer, so it already exists by the time init runs.
        webViewClient.setListener(stateListener);
        webView.setWebViewClient(webViewClient);

        KeywordContract presenter = new KeywordPresenter(this, this);
        Intent intent = getIntent();
        // The url extra is what the presenter receives as its keyword; a missing extra arrives as
        // null.
        String keyword = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // An empty or missing title leaves the current title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        boolean isHideTitle = intent.getBooleanExtra("hide_title_bar", false);
        if (isHideTitle) {
            if (null != mTopBarLayout) {
                mTopBarLayout.setVisibility(View.GONE);
            }
        }

        presenter.searchKeyword(keyword);
        configureWebSettings();
        initHybrid();
        AppMethodBeat.o(53064);
    }


    /**
     * Called by the page-state client. Success shows the WebView again after an earlier error hid
     * it, and an error swaps in the retry view. Both return early once onDestroy has nulled
     * webView.
     */
    private PageStateWebViewClient.PageStateListener stateListener = new PageStateWebViewClient.PageStateListener() {

        @Override
        public void onLoadSuccess() {
            AppMethodBeat.i(53062);
            if (webView == null) {
                AppMethodBeat.o(53062);
                return;
            }
            webView.setVisibility(View.VISIBLE);
            AppMethodBeat.o(53062);
        }

        @Override
        public void onUrlChanged() {

        }

        @Override
        public void onLoadError() {
            AppMethodBeat.i(53061);
            if (webView == null) {
                AppMethodBeat.o(53061);
                return;
            }
            webView.stopLoading();
            // Captured before goBack, so the retry loads the page that failed and not the one
            // navigated back to; reload is the fallback when the WebView reports no URL.
            final String failedUrl = webView.getUrl();
            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.setVisibility(View.GONE);
            errorLltView.setVisibility(View.VISIBLE);
            // Touching the error view hides it and retries the page
            errorLltView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppMethodBeat.i(53060);
                    errorLltView.setVisibility(View.GONE);
                    if (failedUrl != null) {
                        webView.loadUrl(failedUrl);
                    } else {
                        webView.reload();
                    }
                    AppMethodBeat.o(53060);
                    // Returning false leaves the touch unconsumed. Each new error installs a fresh
                    // listener that holds that error's URL.
                    return false;
                }
            });
            AppMethodBeat.o(53061);
        }
    };

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(53070);
        // Back first walks the WebView history; the activity closes only when there is no earlier
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(53070);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(53069);
        // The toolbar's left button behaves exactly like the system back key.
        onBackPressed();
        AppMethodBeat.o(53069);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53071);
        super.onResume();
        // Lets the WebView pause and resume its own processing together with the activity.
        if (webView != null) {
            webView.onResume();
        }
        AppMethodBeat.o(53071);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53072);
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        AppMethodBeat.o(53072);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53073);
        try {
            if (webView != null) {
                // The view is detached from the layout before it is destroyed. Any exception
                // during teardown is logged, so super.onDestroy still runs.
                webLayout.removeAllViews();
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.destroy();
                webView.removeAllViews();
                // After this, the state listener and the lifecycle callbacks skip their work if
                // they fire late.
                webView = null;
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "web activity destory error!", e);
        }
        super.onDestroy();
        AppMethodBeat.o(53073);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
