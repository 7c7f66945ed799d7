/*
 * Butter Knife binding for WebActivity: the constructor finds the web container, the progress view
 * and the error layout in the given root view and writes them into the activity's package-private
 * fields, and unbind nulls those fields and the target. The WebView itself is not bound here.
 * Trace sections open and close with matching ids on every path.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity webActivity, View view) {
        AppMethodBeat.i(135029);
        this.target = webActivity;
        webActivity.webLayout = Utils.findRequiredViewAsType(view, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
        // progressView is only required to exist, with no type check, since its field is a plain
        // View.
        webActivity.progressView = Utils.findRequiredView(view, R.id.progress_View, "field 'progressView'");
        webActivity.errorLltView = Utils.findRequiredViewAsType(view, R.id.web_load_error, "field 'errorLltView'", LinearLayout.class);
        AppMethodBeat.o(135029);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(135030);
        WebActivity webActivity = this.target;
        if (webActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135030);
            throw illegalStateException;
        }
        this.target = null;
        webActivity.webLayout = null;
        webActivity.progressView = null;
        webActivity.errorLltView = null;
        AppMethodBeat.o(135030);
    }
}
