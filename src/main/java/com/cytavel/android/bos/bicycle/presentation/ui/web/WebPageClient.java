/*
 * Tracks a WebView's load state and reports it to a PageStateListener. onPageStarted clears the
 * error flag, and onReceivedError reports an error and sets that flag. onPageFinished reports a
 * successful load only if no error arrived since the start. It then reports a URL change when the
 * finished URL differs, ignoring case, from the last one.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebPageClient extends WebViewClient {

    private boolean hasError = false;
    private PageStateListener progressClient;
    /**
     * Recorded only while a listener is set.
     */
    private String lastUrl;

    public void setProgressClient(PageStateListener progressClient) {
        this.progressClient = progressClient;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppMethodBeat.i(96183);
        super.onPageFinished(view, url);
        if (!hasError && progressClient != null) {
            progressClient.onPageLoaded();
        }
        // The first finish always passes this check, since lastUrl starts null. Finishing the same
        // URL again, such as on a reload, does not repeat onUrlChanged.
        if (lastUrl != null && lastUrl.equalsIgnoreCase(url)) {
            AppMethodBeat.o(96183);
            return;
        }
        if (null != progressClient) {
            lastUrl = url;
            progressClient.onUrlChanged();
        }
        AppMethodBeat.o(96183);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppMethodBeat.i(96182);
        super.onPageStarted(view, url, favicon);
        hasError = false;
        AppMethodBeat.o(96182);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AppMethodBeat.i(96184);
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (progressClient != null) {
            progressClient.onPageError();
        }
        // Set after the listener hears the error, so this load's onPageFinished skips
        // onPageLoaded.
        hasError = true;
        AppMethodBeat.o(96184);
    }

    public interface PageStateListener {
        void onUrlChanged();

        void onPageLoaded();

        void onPageError();
    }
}
