/*
 * Connects WebActivity's four layout fields to views looked up by id and clears them on unbind.
 * Each lookup is required, so a layout lacking any of these ids fails at bind time. The WebView is
 * not part of this binding: WebActivity creates it in init and releases it in onDestroy.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        AppMethodBeat.i(53079);
        this.target = target;

        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
        target.progressView = Utils.findRequiredView(source, R.id.progress_View, "field 'progressView'");
        target.errorLltView = Utils.findRequiredViewAsType(source, R.id.web_load_error, "field 'errorLltView'", LinearLayout.class);
        target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'mTopBarLayout'", RelativeLayout.class);
        AppMethodBeat.o(53079);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53080);
        WebActivity target = this.target;
        // unbind may run only once; a repeat call finds target null and throws after closing the
        // trace call.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53080);
            throw localIllegalStateException;
        }
        this.target = null;

        // Only the activity's fields are cleared; no listeners were installed here, so nothing
        // else needs detaching.
        target.webLayout = null;
        target.progressView = null;
        target.errorLltView = null;
        target.mTopBarLayout = null;
        AppMethodBeat.o(53080);
    }
}
