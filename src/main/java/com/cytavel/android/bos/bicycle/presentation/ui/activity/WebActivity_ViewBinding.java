/*
 * Looks up the three views WebActivity marks with @BindView in a source view, assigns them to the
 * activity's fields, and clears them again on unbind.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        AppMethodBeat.i(92102);
        this.target = target;
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
        target.progressView = Utils.findRequiredView(source, R.id.progress_View, "field 'progressView'");
        target.errorLltView = Utils.findRequiredViewAsType(source, R.id.web_load_error, "field 'errorLltView'", LinearLayout.class);
        AppMethodBeat.o(92102);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92103);
        WebActivity webActivity = this.target;
        // target is cleared by the first unbind, so a second call throws.
        if (webActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92103);
            throw illegalStateException;
        }
        this.target = null;
        webActivity.webLayout = null;
        webActivity.progressView = null;
        webActivity.errorLltView = null;
        AppMethodBeat.o(92103);
    }
}
