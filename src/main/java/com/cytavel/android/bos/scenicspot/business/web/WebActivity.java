/*
 * Shows a web page in a WebView built in code, with the url and title taken from the launching
 * Intent. init binds the views, adds the WebView to webLayout, and connects ProgressChromeClient
 * to the progress bar and PageLoadClient to pageListener. It then sends the url through
 * WebPresenter, which calls back into loadUrl here, and finally applies the settings and registers
 * the hybrid bridges. pageListener switches between the page and the error layout. Back presses
 * step through WebView history before the screen closes. webView is null before init and after
 * onDestroy, so callbacks check it first.
 */
package com.cytavel.android.bos.scenicspot.business.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbelio.hybrid.HybridManager;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.web.client.PageLoadClient;
import com.cytavel.android.bos.scenicspot.business.web.client.ProgressChromeClient;
import com.cytavel.android.bos.scenicspot.business.web.presenter.WebContract;
import com.cytavel.android.bos.scenicspot.business.web.presenter.WebPresenter;
import com.cytavel.android.bos.scenicspot.helper.AppSystemHelper;
import com.cytavel.android.bos.scenicspot.helper.UserHelper;
import com.cytavel.android.bos.scenicspot.helper.WebNavBarHelper;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.h.R;

import java.io.File;

public class WebActivity extends BaseBackActivity implements WebContract.WebContractView
{
    public static final String TAG=WebActivity.class.getSimpleName();

    /**
     * Created in init rather than inflated, and set to null in onDestroy; the listener and
     * lifecycle callbacks return early while it is null.
     */
    private WebView webView;

    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    @BindView(R.id.progress_View)
    View progressView;
    @BindView(R.id.web_load_error)
    LinearLayout errorLltView;
    @BindView(R.id.top_bar_layout)
    RelativeLayout mTopBarLayout;

    //h5和native交互，保持对象
    private HybridManager hybridManager;

    /**
     * Receives events from PageLoadClient: an error hides the page and shows errorLltView, and a
     * load without error shows the page again.
     */
    private PageLoadClient.PageListener pageListener = new PageLoadClient.PageListener() {
        @Override
        public void onPageLoaded() {
        }

        @Override
        public void onLoadError() {
            if (webView == null) {
                return;
            }
            //当页面出现错误的时候就停止加载
            webView.stopLoading();
            // Read before goBack so that the retry below targets the page that failed, not the
            // page navigated back to.
            final String failedUrl = webView.getUrl();
            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.setVisibility(View.GONE);
            errorLltView.setVisibility(View.VISIBLE);
            // Touching the error layout hides it and loads failedUrl again, or reloads when the
            // WebView reported no URL; returning false leaves the touch unconsumed.
            errorLltView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    errorLltView.setVisibility(View.GONE);
                    if (failedUrl != null) {
                        webView.loadUrl(failedUrl);
                    } else {
                        webView.reload(); // 重新加载
                    }
                    return false;
                }
            });
        }

        @Override
        public void onLoadSuccess() {
            if (webView == null) {
                return;
            }
            webView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Needs webView to exist already; each helper gets this activity and the same WebView, and is
     * registered under the name the page script calls it by.
     */
    private void initHybrids() {
        hybridManager = new HybridManager();
        // AppFunctions是一个定制化，这里需要和h5保持一致
        hybridManager.init(this, webView, "AppFunctions");
        // 具体的Hybrid实现,这里注册了三个hybrid实现
        hybridManager.addHybrid("User", new UserHelper(this, webView));
        hybridManager.addHybrid("NavBar", new WebNavBarHelper(this, webView));
        hybridManager.addHybrid("SystemUtil", new AppSystemHelper(this, webView));
    }

    /**
     * 打开网页
     * @param context
     * @param title 标题
     * @param url 连接地址
     */
    public static void start(Context context, String title, String url) {
        // init reads these "title" and "url" extras back; "hide_title_bar" is not set here, so
        // pages opened through this method keep the top bar.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void initWebSettings() {
        // An empty tag, the default, matches none of the environments below, so content debugging
        // stays off.
        String env = MaintainPreferences.getMopedPreferences(ScenicspotApp.getInstance()).getString("scenic_key_biz_env_tag","");

        // Remote debugging of web contents is turned on only for the dev, devTest and fat
        // environments, and only on API 19 or later, where setWebContentsDebuggingEnabled exists.
        if ((TextUtils.equals("dev",env)||TextUtils.equals("devTest",env)||TextUtils.equals("fat", env))&& Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 初始化web
        final WebSettings settings = webView.getSettings();
        // Overview mode together with the wide viewport below zooms the page out so that its width
        // fits the screen.
        settings.setLoadWithOverviewMode(true);

        settings.setUseWideViewPort(true);

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Now to make things behave with HTML5 correctly, enable other
        // web settings
        // 启用java脚本
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // This forces all events that might affect focus out of webkit so
        // our webview is more
        // receptive
        settings.setNeedInitialFocus(false);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSavePassword(false);


        // The suffix is appended to the default agent so pages and servers can tell the app and
        // its version apart from a plain browser.
        settings.setUserAgentString(settings.getUserAgentString() + this.buildUserAgentSuffix());

        webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cap for the application cache.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        File appCacheDir = this.getCacheDir();
        // The cache path is set only when the activity has a cache directory.
        if (appCacheDir != null) {//设定缓存目录
            String filesDir = appCacheDir.getAbsolutePath();
            webView.getSettings().setAppCachePath(filesDir);
        }
        webView.getSettings().setAllowFileAccess(true);


        //启用缓存
        webView.getSettings().setAppCacheEnabled(true);

        //启用地理定位
        webView.getSettings().setGeolocationEnabled(true);
    }

    /**
     * Starts with "; " to separate it from the default agent; with a version name of 2.1.0 the
     * suffix ends in "; version=2.1.0".
     */
    private String buildUserAgentSuffix() {
        String uaSuffix;
        uaSuffix = "; app=ebikemaintain";
        uaSuffix += "; version=" + AppVersionUtils.getVersionName(this);
        return uaSuffix;
    }

    /**
     * The view side of WebContract; WebPresenter calls this to start the load.
     */
    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_webview;
    }

    @Override
    protected void init() {
        super.init();
        // Must come before any use of webLayout, progressView or mTopBarLayout below, since those
        // fields are filled by the binding.
        ButterKnife.bind(this);

        // 创建WebView，并加入webLayout
        webView = new WebView(this);
        // The WebView fills webLayout in both directions.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);

        // 定制化web client
        WebChromeClient webChromeClient = new ProgressChromeClient(progressView, ScreenUtils.getScreenWidth());
        webView.setWebChromeClient(webChromeClient);

        PageLoadClient pageLoadClient = new PageLoadClient();
        pageLoadClient.setListener(pageListener);
        webView.setWebViewClient(pageLoadClient);
        // 创建webPresenter
        WebPresenter webPresenter = new WebPresenter(this, this);

        // 获取到传入的url和标题
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        //设置标题
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        //是否隐藏标题
        boolean isHide = intent.getBooleanExtra("hide_title_bar", false);
        if (isHide) {
            if (mTopBarLayout != null) {
                mTopBarLayout.setVisibility(View.GONE);
            }
        }
        // 调用webPresenter的加载页面，不能直接调view进行加载
        webPresenter.loadUrl(url);

        // 初始化web参数
        initWebSettings();
        // 初始化hybrids
        initHybrids();
    }

    @Override
    public void onBackPressed() {
        // Goes back through page history first and closes the screen only when there is nowhere
        // left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onLeftAction() {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            // Forwarded so the WebView pauses and resumes together with the activity.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (null != webView) {
                // The WebView is detached from the layout, stopped, given JavaScript off, cleared
                // of history and destroyed; any exception is logged so super.onDestroy still runs.
                webLayout.removeAllViews();

                webView.stopLoading();
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.destroy();
                webView.removeAllViews();
                webView = null;
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG,"web activity destory error!",e);
        }
        super.onDestroy();
    }

    /**
     * Only passes the event on to the parent class.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }
}
