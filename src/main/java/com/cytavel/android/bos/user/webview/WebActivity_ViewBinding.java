/*
 * Binds WebActivity's three view fields to views in the given source by id, and clears them again
 * on unbind, following the ButterKnife Unbinder contract.
 */
package com.cytavel.android.bos.user.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    AppMethodBeat.i(101978);
    this.target = target;

    // Each lookup is a required one, so a layout missing any of these ids fails here with an
    // exception naming the field rather than leaving the field null.
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.errorLltView = Utils.findRequiredViewAsType(source, R.id.web_load_error, "field 'errorLltView'", LinearLayout.class);
    AppMethodBeat.o(101978);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(101979);
    WebActivity target = this.target;
    // A second unbind throws. The trace opened by AppMethodBeat.i is closed before the throw, and
    // setting target to null first is what lets the next call detect the cleared state.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101979);
      throw illegalStateException;
    }
    this.target = null;

    target.webLayout = null;
    target.progressView = null;
    target.errorLltView = null;
    AppMethodBeat.o(101979);
  }
}
