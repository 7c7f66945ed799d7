/*
 * Screen that shows a web page in a WebView created at runtime and added to webLayout. The static
 * start methods pass the url and an optional title as Intent extras; initViews reads them,
 * installs a progress chrome client and a WebPageClient whose page listener switches between the
 * WebView and an error layout, hands the url to a TextPresenter, then applies the WebView
 * settings. Back navigation walks the page history before leaving the screen. The lifecycle
 * methods pause, resume and finally tear down the WebView, which is non-null only from initViews
 * until onDestroy.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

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

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.presenter.TextPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.syvoro.ebikemaintain.presentation.ui.webview.ProgressWebChromeClient;
import com.syvoro.ebikemaintain.presentation.ui.webview.WebPageClient;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

@RouterUri(path = "/app/webPage")
public class WebActivity extends BaseBackActivity implements ToastView.ErrorView {
    /**
     * Log tag for destroy failures, set once in the static initializer.
     */
    public static final String TAG;
    @BindView(R.id.web_load_error)
    LinearLayout errorLltView;
    /**
     * Built in the constructor, before any view exists, so each callback checks webView for null:
     * it is null until initViews and again after onDestroy.
     */
    private WebPageClient.PageListener loadListener;
    @BindView(R.id.progress_View)
    View progressView;
    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    /**
     * Not bound by Butter Knife; initViews creates it and onDestroy destroys and clears it.
     */
    private WebView webView;

    static {
        AppMethodBeat.i(135028);
        TAG = WebActivity.class.getSimpleName();
        AppMethodBeat.o(135028);
    }

    public WebActivity() {
        AppMethodBeat.i(135016);
        loadListener = new WebPageClient.PageListener() {
            @Override
            public void onLoadError() {
                AppMethodBeat.i(135144);
                if (WebActivity.this.webView == null) {
                    AppMethodBeat.o(135144);
                    return;
                }
                WebActivity.this.webView.stopLoading();
                // The url is read before goBack so the retry targets the page that failed rather
                // than the one navigated back to.
                final String failedUrl = WebActivity.this.webView.getUrl();
                if (WebActivity.this.webView.canGoBack()) {
                    WebActivity.this.webView.goBack();
                }
                // The WebView stays hidden until onPageLoaded shows it again, including after a
                // retry.
                WebActivity.this.webView.setVisibility(View.GONE);
                WebActivity.this.errorLltView.setVisibility(View.VISIBLE);
                // Touching the error layout hides it and retries: the failed url when one was
                // known, else a reload of the current page; returning false leaves the touch
                // unconsumed.
                WebActivity.this.errorLltView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        AppMethodBeat.i(135063);
                        WebActivity.this.errorLltView.setVisibility(View.GONE);
                        if (failedUrl != null) {
                            WebActivity.this.webView.loadUrl(failedUrl);
                        } else {
                            WebActivity.this.webView.reload();
                        }
                        AppMethodBeat.o(135063);
                        return false;
                    }
                });
                AppMethodBeat.o(135144);
            }

            @Override
            public void onPageUrlChanged() {
            }

            @Override
            public void onPageLoaded() {
                AppMethodBeat.i(135145);
                if (WebActivity.this.webView == null) {
                    AppMethodBeat.o(135145);
                    return;
                }
                // Undoes the GONE set by onLoadError once a page finishes.
                WebActivity.this.webView.setVisibility(View.VISIBLE);
                AppMethodBeat.o(135145);
            }
        };
        AppMethodBeat.o(135016);
    }

    public static void startWithUrl(Context context, String str) {
        AppMethodBeat.i(135026);
        // Launches with the Intent's default flags.
        startWithFlags(context, str, -1);
        AppMethodBeat.o(135026);
    }

    public static void startWithFlags(Context context, String str, int i) {
        AppMethodBeat.i(135027);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", str);
        // -1 means no flags, so setFlags is skipped for it and -1 itself cannot be passed as a
        // flag value.
        if (i != -1) {
            intent.setFlags(i);
        }
        context.startActivity(intent);
        AppMethodBeat.o(135027);
    }

    public static void startWithTitle(Context context, String str, String str2) {
        AppMethodBeat.i(135025);
        // Carries a title extra, which initViews prefers over the page's own title.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("url", str2);
        context.startActivity(intent);
        AppMethodBeat.o(135025);
    }

    private void configureWebSettings() {
        AppMethodBeat.i(135018);
        // Remote WebView debugging is only meant for non-production build flavors
        if (("dev".equals("pro") || "devTest".equals("pro") || "fat".equals("pro")) && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // JavaScript, DOM storage, script-opened windows and geolocation are on, zoom works by
        // gesture without on-screen controls, and file access, including from file URLs, is off.
        WebSettings settings = this.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setNeedInitialFocus(false);
        settings.setCacheMode(2);
        settings.setSavePassword(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        // 8388608 bytes is 8 MiB.
        this.webView.getSettings().setAppCacheMaxSize(8388608);
        File cacheDir = getCacheDir();
        // The app cache path is set only when a cache directory is available.
        if (cacheDir != null) {
            this.webView.getSettings().setAppCachePath(cacheDir.getAbsolutePath());
        }
        this.webView.getSettings().setAllowFileAccess(false);
        // These two setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= 16) {
            this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        AppMethodBeat.o(135018);
    }

    @Override
    protected void onBackClick() {
        AppMethodBeat.i(135020);
        onBackPressed();
        AppMethodBeat.o(135020);
    }

    @Override
    public void showErrorMessage(String str) {
        AppMethodBeat.i(135019);
        this.webView.loadUrl(str);
        AppMethodBeat.o(135019);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_webview;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(135017);
        super.initViews();
        ButterKnife.bind(this);
        // Created in code and sized to fill webLayout with MATCH_PARENT (-1) layout params.
        this.webView = new WebView(this);
        this.webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.webLayout.addView(this.webView);
        // The chrome client is given progressView and the screen width in pixels.
        ProgressWebChromeClient progressWebChromeClient = new ProgressWebChromeClient(this.progressView, ScreenUtils.getScreenWidth());
        this.webView.setWebChromeClient(progressWebChromeClient);
        WebPageClient webPageClient = new WebPageClient();
        webPageClient.setListener(this.loadListener);
        this.webView.setWebViewClient(webPageClient);
        ToastView textPresenter = new TextPresenter(this, this);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("url");
        String stringExtra2 = intent.getStringExtra("title");
        // An explicit title extra wins; otherwise the page's title is shown whenever it arrives
        // non-empty.
        if (!TextUtils.isEmpty(stringExtra2)) {
            setTopBarTitle(stringExtra2);
        } else {
            progressWebChromeClient.setTitleListener(new ProgressWebChromeClient.TitleListener() {
                @Override
                public void onTitleReceived(String str) {
                    AppMethodBeat.i(135062);
                    if (!TextUtils.isEmpty(str)) {
                        WebActivity.this.setTopBarTitle(str);
                    }
                    AppMethodBeat.o(135062);
                }
            });
        }
        // The url extra goes to the presenter; in this class the page is first loaded only through
        // the showErrorMessage callback.
        textPresenter.showToast(stringExtra);
        configureWebSettings();
        AppMethodBeat.o(135017);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(135021);
        // Goes back in page history while there is any; only with no history, or no WebView, does
        // the activity handle back itself and close.
        if (this.webView == null || !this.webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
        AppMethodBeat.o(135021);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(135024);
        try {
            if (this.webView != null) {
                // The WebView is detached from its parent before destroy, and the try/catch logs
                // any failure so super.onDestroy still runs.
                this.webLayout.removeAllViews();
                this.webView.stopLoading();
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.clearHistory();
                this.webView.destroy();
                this.webView.removeAllViews();
                // Clearing the field makes the listener callbacks, the back handler and
                // onPause/onResume skip the destroyed WebView.
                this.webView = null;
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "web activity destory error!", e);
        }
        super.onDestroy();
        AppMethodBeat.o(135024);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(135023);
        super.onPause();
        if (this.webView != null) {
            // Forwards pause and resume to the WebView only while it exists.
            this.webView.onPause();
        }
        AppMethodBeat.o(135023);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(135022);
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
        AppMethodBeat.o(135022);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Hands the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, z);
    }
}
