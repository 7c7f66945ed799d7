/*
 * Turns WebView load callbacks into PageListener events. hasError marks whether the current load
 * has failed, so a finished page counts as success only without an error. lastUrl suppresses
 * onPageLoaded when the same URL, ignoring case, finishes again.
 */
package com.cytavel.android.bos.scenicspot.business.web.client;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageLoadClient extends WebViewClient {
    private String lastUrl;
    private PageListener listener;
    /**
     * Reset when a page starts, and set after an error is reported.
     */
    private boolean hasError = false;

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!hasError && listener != null) {
            listener.onLoadSuccess();
        }
        // Finishing "a" twice in a row fires onPageLoaded once; with no listener the method also
        // stops here.
        if ((lastUrl != null && lastUrl.equalsIgnoreCase(url)) || listener == null) {
            return;
        }
        lastUrl = url;
        listener.onPageLoaded();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The listener is told before hasError is set, and onPageFinished then skips onLoadSuccess
        // for this load.
        if (listener != null)
            listener.onLoadError();
        hasError = true;
    }

    public interface PageListener {
        void onPageLoaded();

        void onLoadError();

        void onLoadSuccess();
    }
}
