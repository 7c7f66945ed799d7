/*
 * Turns WebView load events into three callbacks: load failed, page ready and new page. hasError
 * is cleared when a page starts and set on an error, so the finish that follows an error does not
 * report the page as ready. lastUrl lets the new-page callback fire only when the finished address
 * changes.
 */
package com.cytavel.android.bos.user.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PageStateClient extends WebViewClient {
    private PageCallback callback;
    private boolean hasError = false;
    private String lastUrl;

    public void setCallback(PageCallback pageLoadStateRecorder) {
        this.callback = pageLoadStateRecorder;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppMethodBeat.i(101959);
        super.onPageStarted(view, url, favicon);
        hasError = false;
        AppMethodBeat.o(101959);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppMethodBeat.i(101960);
        super.onPageFinished(view, url);
        // The page is reported as ready only when no error has arrived since the last page start.
        if (!hasError && callback != null) {
            callback.onPageReady();
        }
        // The comparison ignores case. lastUrl is recorded only while a callback is set, so
        // finishes that happen before one is attached do not count toward the comparison.
        if (lastUrl == null || !lastUrl.equalsIgnoreCase(url)) {
            if (callback != null) {
                lastUrl = url;
                callback.onNewPage();
            }
        }
        AppMethodBeat.o(101960);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AppMethodBeat.i(101961);
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The callback hears of the failure first, and then hasError is set so that the
        // onPageFinished that follows skips onPageReady.
        if (callback != null) {
            callback.onLoadFailed();
        }
        hasError = true;
        AppMethodBeat.o(101961);
    }

    public interface PageCallback {
        void onLoadFailed();

        void onNewPage();

        void onPageReady();
    }
}
