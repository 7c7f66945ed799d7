/*
 * Shows page load progress as a bar whose width grows with the WebView's progress, and passes
 * received page titles to an optional listener. progressMax is the full width of the bar, set once
 * in the constructor.
 */
package com.cytavel.android.bos.user.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressChromeClient extends WebChromeClient {
    private View progressView;
    private int progressMax;
    private TitleListener titleListener;

    public ProgressChromeClient(View progressView, int progressMax) {
        this.progressView = progressView;
        this.progressMax = progressMax;
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        AppMethodBeat.i(101957);
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitle(title);
        }
        AppMethodBeat.o(101957);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        AppMethodBeat.i(101958);
        if (progressView != null) {
            // The width scales linearly with progress out of 100, and the height is fixed at 8
            // pixels. With progressMax 1080 and progress 45, the width is 1080 * 45 / 100 = 486.
            // Multiplying before dividing keeps the integer division from truncating to zero.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(progressMax * newProgress / 100,
                    8);
            progressView.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            progressView.setVisibility(View.VISIBLE);
            // The bar is made visible on every update and hidden once progress reaches 100.
            if (newProgress == 100) {
                progressView.setVisibility(View.GONE);
            }
        }
        super.onProgressChanged(view, newProgress);
        AppMethodBeat.o(101958);
    }

    public interface TitleListener {
        void onTitle(String title);
    }
}
