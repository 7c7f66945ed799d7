/*
 * Reports WebView page events to one optional PageListener: load errors, loads that finished
 * without an error, and finished loads whose URL differs from the last one reported. hasError is
 * reset in onPageStarted and set in onReceivedError, so each load is judged on its own.
 */
package com.syvoro.ebikemaintain.presentation.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebPageClient extends WebViewClient {

    private PageListener listener;
    /**
     * Last URL passed on as a change; it is compared case-insensitively.
     */
    private String lastUrl;

    private boolean hasError = false;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
         AppMethodBeat.i(135186);
        super.onPageStarted(view, url, favicon);
        hasError = false;
        AppMethodBeat.o(135186);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
         AppMethodBeat.i(135187);
        super.onPageFinished(view, url);
        // onPageLoaded fires even when the URL repeats; only onPageUrlChanged is filtered below.
        if (!hasError && listener != null){
            listener.onPageLoaded();
        }
        if (lastUrl != null && lastUrl.equalsIgnoreCase(url)){
            //跳转URL相同，不给listener发消息
            AppMethodBeat.o(135187);
            return;
        }
        if (listener != null){
            // lastUrl advances only while a listener is set, so URLs that finish with no listener
            // are not remembered.
            lastUrl = url;
            listener.onPageUrlChanged();
        }
        AppMethodBeat.o(135187);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
         AppMethodBeat.i(135188);
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null){
            listener.onLoadError();
        }
        hasError = true;
        AppMethodBeat.o(135188);
    }


    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public interface PageListener{
        void onLoadError();
        void onPageLoaded();
        void onPageUrlChanged();
    }

}
