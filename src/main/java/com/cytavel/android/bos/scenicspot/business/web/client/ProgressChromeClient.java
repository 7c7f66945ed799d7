/*
 * Shows page-load progress by resizing a bar to a share of maxWidth on each update and hiding it
 * at 100 percent. Page titles go to an optional TitleListener.
 */
package com.cytavel.android.bos.scenicspot.business.web.client;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class ProgressChromeClient extends WebChromeClient {
    private View progressBar;
    private int maxWidth;
    private TitleListener titleListener;

    public ProgressChromeClient(View progressBar, int maxWidth) {
        this.progressBar = progressBar;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            // Width is maxWidth * newProgress / 100 with integer division, and height is 8 pixels;
            // for example, 1080 at 45 gives 486.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((maxWidth * newProgress) / 100, 8);
            progressBar.setLayoutParams(params);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The bar is shown on every update and hidden only once progress reaches 100.
            progressBar.setVisibility(View.VISIBLE);
            if (newProgress ==100){
                progressBar.setVisibility(View.GONE);
            }
        }

        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitleReceived(title);
        }
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }
}
