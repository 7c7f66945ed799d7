/*
 * Shows page-load progress by widening a bar view in proportion to WebView progress, hides the bar
 * at 100, and passes page titles on to a TitleCallback.
 */
package com.cytavel.android.bos.moped.presentation.ui.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressWebChromeClient
  extends WebChromeClient
{
  private TitleCallback titleCallback;
  private View progressBar;
  private int maxWidth;
  
  public ProgressWebChromeClient(View paramView, int paramInt)
  {
    this.progressBar = paramView;
    this.maxWidth = paramInt;
  }
  
  @Override
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    AppMethodBeat.i(54576);
    if (this.progressBar != null)
    {
      // Multiplying before dividing keeps integer precision: maxWidth 1080 at 45 percent gives a
      // bar 486 px wide and 8 px high. Rule 12 is ALIGN_PARENT_BOTTOM, so the bar sits on the
      // parent's bottom edge, and new params on each update replace any the view had.
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(this.maxWidth * paramInt / 100, 8);
      this.progressBar.setLayoutParams(localLayoutParams);
      localLayoutParams.addRule(12);
      this.progressBar.setVisibility(View.VISIBLE);
      // The bar is made visible on every update and hidden once loading reports 100.
      if (paramInt == 100) {
        this.progressBar.setVisibility(View.GONE);
      }
    }
    super.onProgressChanged(paramWebView, paramInt);
    AppMethodBeat.o(54576);
  }
  
  @Override
  public void onReceivedTitle(WebView paramWebView, String paramString)
  {
    AppMethodBeat.i(54575);
    super.onReceivedTitle(paramWebView, paramString);
    // The title is passed on only when a callback is present.
    if (this.titleCallback != null) {
      this.titleCallback.onTitleReceived(paramString);
    }
    AppMethodBeat.o(54575);
  }
  
  public static abstract interface TitleCallback
  {
    public abstract void onTitleReceived(String paramString);
  }
}
