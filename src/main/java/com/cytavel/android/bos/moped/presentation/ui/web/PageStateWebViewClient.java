/*
 * Turns WebView callbacks into three events: load error, load success and a change of the finished
 * URL. hasError is reset when a page starts and set on an error, so onPageFinished reports success
 * only for loads without an error. A page that finishes at the last reported URL, compared
 * ignoring case, does not raise onUrlChanged again.
 */
package com.cytavel.android.bos.moped.presentation.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PageStateWebViewClient
  extends WebViewClient
{
  private PageStateListener listener;
  private String lastUrl;
  private boolean hasError = false;
  
  public void setListener(PageStateListener paramPageStateListener)
  {
    this.listener = paramPageStateListener;
  }
  
  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    AppMethodBeat.i(54578);
    super.onPageFinished(paramWebView, paramString);
    // Loading A and then reloading A gives onLoadSuccess twice but onUrlChanged once. A failed
    // load of B gives onLoadError and then, on finish, onUrlChanged without a success.
    if ((!this.hasError) && (this.listener != null)) {
      this.listener.onLoadSuccess();
    }
    if ((this.lastUrl != null) && (this.lastUrl.equalsIgnoreCase(paramString)))
    {
      AppMethodBeat.o(54578);
      return;
    }
    if (this.listener != null)
    {
      // lastUrl is updated only while a listener is set, so URLs that finish without one are not
      // remembered.
      this.lastUrl = paramString;
      this.listener.onUrlChanged();
    }
    AppMethodBeat.o(54578);
  }
  
  @Override
  public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    AppMethodBeat.i(54577);
    super.onPageStarted(paramWebView, paramString, paramBitmap);
    this.hasError = false;
    AppMethodBeat.o(54577);
  }
  
  @Override
  public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    AppMethodBeat.i(54579);
    super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
    if (this.listener != null) {
      this.listener.onLoadError();
    }
    this.hasError = true;
    AppMethodBeat.o(54579);
  }
  
  public static abstract interface PageStateListener
  {
    public abstract void onLoadError();
    
    public abstract void onLoadSuccess();
    
    public abstract void onUrlChanged();
  }
}
