/*
 * Drives a thin progress bar for a WebView and forwards page titles. Each progress update resizes
 * the bar view to that share of progressWidth, and the bar is hidden at 100. Received titles go to
 * titleListener when one is present.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebChromeProgressClient extends WebChromeClient {

    private View progressBar;
    private int progressWidth;
    private TitleListener titleListener;

    public WebChromeProgressClient(View progressBar, int progressWidth) {
        this.progressBar = progressBar;
        this.progressWidth = progressWidth;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        AppMethodBeat.i(96181);
        if (progressBar != null) {
            // Multiplies before dividing to keep integer precision; progressWidth 1000 at progress
            // 37 gives 370 px.
            int currentWidth = progressWidth * newProgress / 100;
            // New LinearLayout params are built each call, with the height fixed at 8 px; this
            // params type matches a LinearLayout parent.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    currentWidth,
                    8);
            progressBar.setLayoutParams(lp);
            progressBar.setVisibility(View.VISIBLE);
            // At 100 the bar is made visible and then hidden in the same call, so it ends up GONE.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        super.onProgressChanged(view, newProgress);
        AppMethodBeat.o(96181);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        AppMethodBeat.i(96180);
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitle(title);
        }
        AppMethodBeat.o(96180);
    }

    public interface TitleListener {
        void onTitle(String title);
    }

}
