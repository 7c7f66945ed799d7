/*
 * Shows a URL in a bridge WebView under a top bar, with an error layout shown when loading fails,
 * and hands the page a JSON parameter string through localStorage under the key HBHybridCookieKey.
 * A show method puts the URL and string into the arguments and replaces the container. onAttach
 * reads them back, and onCreateView wires the views and web client. onActivityCreated then writes
 * localStorage and loads the URL. The client callbacks share the isError flag to choose between
 * the page and the error layout, and back actions walk the web history before finishing the
 * activity.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.hybridge.kernal.binder.HBHybirdgeBinderJs;
import com.cytavel.android.bos.moped.hybridge.kernal.ubt.HyBridgeUbtLogEvents;
import com.cytavel.android.bos.moped.hybridge.kernal.utils.JsonFromUtils;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.BridgeWebView;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.settings.BridgeWebViewSettingAgent;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HBHybridWebViewFragment extends Fragment implements IHBHybridWebViewFragment {

    /**
     * Keys shared with HBHybridWebActivity, whose intent extras arrive here unchanged as the
     * fragment arguments.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_COOKIE  = "EXTRA_COOKIE";

    /**
     * Stays "" when there are no arguments, and loadurl then loads nothing.
     */
    private String mUrl = "";
    /**
     * Left null without arguments; toJsStringLiteral turns null into the four-letter string null,
     * which is what gets stored.
     */
    private String mCookie;

    private View mRootView;
    private BridgeWebView mWebView;
    private TopBar topBar;
    private FrameLayout mErrorLayout;
    private static final String CustomUserAgent = "hb_android";

    /**
     * Cleared in onPageStarted, set in onReceivedError and read in onPageFinished, so it describes
     * only the current load.
     */
    private boolean isError = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(51741);
        // With a null parent the root element's layout parameters from the XML are not applied.
        mRootView = inflater.inflate(R.layout.hb_hybrid_fragment_main_layout, null);
        topBar = (TopBar)mRootView.findViewById(R.id.top_bar);
        topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(51733);
                // The top bar's left button behaves exactly like the hardware back key.
                HBHybridWebViewFragment.this.onBackKeyEvent();
                AppMethodBeat.o(51733);
            }
        });

        mWebView = (BridgeWebView)mRootView.findViewById(R.id.hb_hybrid_webview);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.setFragment(this);
        // Page scripts reach the binder as window.HBHyBirdgeBinder, so this name must match what
        // the pages call.
        mWebView.addJavascriptInterface(new HBHybirdgeBinderJs(mWebView), "HBHyBirdgeBinder");

        mErrorLayout = (FrameLayout) mRootView.findViewById(R.id.hb_hybrid_error_page);
        // The error layout starts hidden and only onReceivedError shows it.
        mErrorLayout.setVisibility(View.GONE);
        setWebView();

        View view = mRootView;
        AppMethodBeat.o(51741);
        return view;
    }

    private void setWebView() {
        AppMethodBeat.i(51742);
        BridgeWebViewSettingAgent.webViewSetting(mWebView, getCustomUserAgent());

        mWebView.setBridgeWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                AppMethodBeat.i(51735);
                super.onPageFinished(view, url);
                // For each load, onPageStarted hides the WebView, an error shows the error layout,
                // and here the page is shown again only if no error occurred. A failed load
                // therefore keeps the error layout up with the WebView invisible.
                if (!isError) {
                    mErrorLayout.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
                // localStorage is per page origin, so writing again after every finished page
                // makes the value available to the document that just loaded, including pages
                // reached by links.
                writeLocalStorage(mCookie);
                AppMethodBeat.o(51735);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AppMethodBeat.i(51734);
                super.onPageStarted(view, url, favicon);
                isError = false;
                // INVISIBLE keeps the WebView's layout space while the new page loads.
                mWebView.setVisibility(View.INVISIBLE);
                AppMethodBeat.o(51734);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AppMethodBeat.i(51736);
                super.onReceivedError(view, errorCode, description, failingUrl);
                mErrorLayout.setVisibility(View.VISIBLE);
                isError = true;
                AppMethodBeat.o(51736);
            }

        });
        AppMethodBeat.o(51742);
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(51740);
        super.onAttach(context);
        // show sets the arguments before committing, so they are present here.
        Bundle bundle = getArguments();
        if (bundle != null){
            mUrl = bundle.getString(EXTRA_URL,"");
            mCookie = bundle.getString(EXTRA_COOKIE,"");
        }
        AppMethodBeat.o(51740);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(51743);
        super.onActivityCreated(savedInstanceState);
        // This first write targets whatever document the WebView holds before loading;
        // onPageFinished writes again for the loaded page.
        writeLocalStorage(mCookie);
        loadurl(mUrl);
        AppMethodBeat.o(51743);
    }

    /**
     * Used by HBHybridWebActivity with its intent extras. commitAllowingStateLoss avoids an
     * IllegalStateException after the state is saved, but the transaction may then be lost on
     * restore. The commit runs later, so the returned fragment has no WebView yet and loadurl
     * called on it right away does nothing.
     */
    protected static IHBHybridWebViewFragment show(FragmentManager fragmentManager, int resId, Bundle args){
        AppMethodBeat.i(51739);
        HBHybridWebViewFragment hbHybridWebViewFragment = new HBHybridWebViewFragment();
        hbHybridWebViewFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(resId, hbHybridWebViewFragment,"HBHybirdWebView").commitAllowingStateLoss();
        AppMethodBeat.o(51739);
        return hbHybridWebViewFragment;
    }

    public static IHBHybridWebViewFragment show(FragmentManager fragmentManager, int resId, String url){
        AppMethodBeat.i(51737);
        HBHybridWebViewFragment hbHybridWebViewFragment = new HBHybridWebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_COOKIE, "");
        hbHybridWebViewFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(resId, hbHybridWebViewFragment,"HBHybirdWebView").commitAllowingStateLoss();
        AppMethodBeat.o(51737);
        return hbHybridWebViewFragment;
    }

    /**
     * Converts params to a JSON string as HBHybridWebActivity.launcher does; a null or empty map,
     * or any exception, leaves the string as "".
     */
    public static IHBHybridWebViewFragment show(FragmentManager fragmentManager, int resId, String url, Map<String, Object> params) {
        AppMethodBeat.i(51738);
        String cookie = "";
        try {
            if (params != null && params.size() > 0){
                try {
                    Set<String> keySet = params.keySet();
                    JSONObject jsonObject = new JSONObject();
                    for (String key : keySet){
                        jsonObject.put(key, params.get(key));
                    }
                    cookie =  JsonFromUtils.redressJson(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        HBHybridWebViewFragment hbHybridWebViewFragment = new HBHybridWebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_COOKIE, cookie);
        hbHybridWebViewFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(resId, hbHybridWebViewFragment,"HBHybirdWebView").commitAllowingStateLoss();
        AppMethodBeat.o(51738);
        return hbHybridWebViewFragment;
    }

    /**
     * 加载指定url
     */
    @Override
    public void loadurl(String url){
        AppMethodBeat.i(51744);
        // Before onCreateView, and for a null or empty url, nothing is loaded, but the event below
        // is still logged.
        if (mWebView != null && !TextUtils.isEmpty(url)) {

            // 如果是 .txt 则设置默认编码
            if (url.endsWith(".txt")) {
                // The encoding stays set for later loads in this WebView because nothing resets
                // it.
                mWebView.getSettings().setDefaultTextEncodingName("gbk");
            }

            Map<String, String> extraHeaders = new HashMap<String, String>();
            // Extra headers apply only to this main request, not to later navigation or
            // sub-resources.
            extraHeaders.put("Platform", "Android");
            mWebView.loadUrl(url, extraHeaders);
        }
        HyBridgeUbtLogEvents.onEvent(getContext(), HyBridgeUbtLogEvents.BOS_MOPED_HYBRIDGE_URL, "url", url);
        AppMethodBeat.o(51744);
    }

    /**
     * 存入公共参数
     */
    public void writeLocalStorage(String value) {
        AppMethodBeat.i(51746);
        // Quoting keeps quotes, backslashes and line breaks in value inside the string literal, so
        // the script stays one setItem call.
        String literal = toJsStringLiteral(value);
        // evaluateJavascript exists from API 19; older versions run the same script as a
        // javascript: URL. A null callback discards the result.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /** Android 4.4 及以上 */
            mWebView.evaluateJavascript("window.localStorage.setItem('" + "HBHybridCookieKey" + "'," + literal + ");", null);
        } else {
            mWebView.loadUrl("javascript:localStorage.setItem('" + "HBHybridCookieKey" + "'," + literal + ");");
        }
        HyBridgeUbtLogEvents.onEvent(getContext(), HyBridgeUbtLogEvents.BOS_MOPED_HYBRIDGE_PARAMS, "params", value);
        AppMethodBeat.o(51746);
    }

    @Override
    public void closeActivity(){
        AppMethodBeat.i(51750);
        try {
            if (mWebView != null) {
                // History is cleared before finishing so the WebView keeps no back entries while
                // the activity closes.
                mWebView.clearHistory();
            }
            // getActivity returns null once the fragment is detached, and finish is then skipped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppMethodBeat.o(51750);
    }

    @Override
    public void doWebViewNativeGoBack() {
        AppMethodBeat.i(51748);
        if (mWebView != null) {
            // When there is no history left, going back closes the activity.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                closeActivity();
            }
        }
        AppMethodBeat.o(51748);
    }

    public TopBar getTopBar(){
        return topBar;
    }

    @Override
    public boolean isCanBack() {
        AppMethodBeat.i(51749);
        boolean result = mWebView != null && mWebView.canGoBack();
        AppMethodBeat.o(51749);
        return result;
    }

    @Override
    public void onBackKeyEvent() {
        AppMethodBeat.i(51747);
        // Both branches end alike, because doWebViewNativeGoBack checks canGoBack again and closes
        // when it fails.
        if (isCanBack()) {
            doWebViewNativeGoBack();
        } else {
            closeActivity();
        }
        AppMethodBeat.o(51747);
    }

    private String getCustomUserAgent() {
        return ";hb_android";
    }

    private static String toJsStringLiteral(String value) {
        // For example a"b becomes "a\"b" with its surrounding quotes. U+2028 and U+2029 end a
        // string literal in older JavaScript engines, so these replaces escape them if quote left
        // them raw.
        return JSONObject.quote(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private void loadCookie(String url, String value) {
        AppMethodBeat.i(51745);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(value)) {
            CookieManager manager = CookieManager.getInstance();
            manager.setAcceptCookie(true);
            manager.setCookie(url, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                manager.flush();
            } else {
                CookieSyncManager.createInstance(getActivity());
                CookieSyncManager.getInstance().sync();
            }
        }
        AppMethodBeat.o(51745);
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden)
    {
        AppMethodBeat.i(51751);
        super.onHiddenChanged(hidden);
        // Each of these hooks runs the Fragment behaviour first and then reports the same
        // lifecycle event to ClickTracker.
        ClickTracker.trackHiddenChanged(this, hidden);
        AppMethodBeat.o(51751);
    }

    @Override
    @Instrumented
    public void onResume()
    {
        AppMethodBeat.i(51752);
        super.onResume();
        ClickTracker.trackResume(this);
        AppMethodBeat.o(51752);
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        AppMethodBeat.i(51753);
        super.setUserVisibleHint(isVisibleToUser);
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(51753);
    }

    @Override
    @Instrumented
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        AppMethodBeat.i(51754);
        super.onViewCreated(view, savedInstanceState);
        ClickTracker.trackViewCreated(this, view, savedInstanceState);
        AppMethodBeat.o(51754);
    }
}
