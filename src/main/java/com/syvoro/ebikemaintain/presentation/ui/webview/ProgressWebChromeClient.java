/*
 * Draws a page-load progress bar for a WebView by resizing a given view in proportion to load
 * progress. It also passes page titles on to an optional TitleListener.
 */
package com.syvoro.ebikemaintain.presentation.ui.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressWebChromeClient extends WebChromeClient {
    /**
     * May be null, in which case progress updates reach only the superclass.
     */
    private View progressBar;
    private int maxWidth;
    private TitleListener titleListener;

    public ProgressWebChromeClient(View progressBar, int maxWidth) {
        this.progressBar = progressBar;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
         AppMethodBeat.i(135185);
        if (progressBar != null){
            // Width scales linearly with progress and multiplies before dividing, so integer
            // division keeps precision: maxWidth 720 at 45% gives 720*45/100 = 324 px, at a fixed
            // height of 8 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maxWidth * newProgress / 100, 8);
            progressBar.setLayoutParams(params);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            progressBar.setVisibility(View.VISIBLE);
            // Hidden once loading reaches 100; any lower value shows the bar again.
            if (newProgress == 100){
                progressBar.setVisibility(View.GONE);
            }
        }
        super.onProgressChanged(view, newProgress);
        AppMethodBeat.o(135185);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
         AppMethodBeat.i(135184);
        super.onReceivedTitle(view, title);
        if (titleListener != null){
            titleListener.onTitleReceived(title);
        }
        AppMethodBeat.o(135184);
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public interface TitleListener{
        void onTitleReceived(String title);
    }
}
