/*
 * Fills the four view fields of WebActivity from a root view and clears them again in unbind.
 * AppMethodBeat entry and exit calls with a matching id bracket each method body, including the
 * path that throws.
 */
package com.cytavel.android.bos.scenicspot.business.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.h.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebActivity_ViewBinding implements Unbinder
{
    private WebActivity activity;

    @UiThread
    public WebActivity_ViewBinding(WebActivity activity, View view)
    {
        AppMethodBeat.i(3611);
        this.activity = activity;
        // findRequiredViewAsType fails when a view is missing or has the wrong type; the string
        // names the field in that error.
        activity.webLayout = Utils.findRequiredViewAsType(view, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
        activity.progressView = Utils.findRequiredView(view, R.id.progress_View, "field 'progressView'");
        activity.errorLltView = Utils.findRequiredViewAsType(view, R.id.web_load_error, "field 'errorLltView'", LinearLayout.class);
        activity.mTopBarLayout = Utils.findRequiredViewAsType(view, R.id.top_bar_layout, "field 'mTopBarLayout'", RelativeLayout.class);
        AppMethodBeat.o(3611);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(3612);
        WebActivity activity = this.activity;
        // A second unbind throws IllegalStateException, and the exit call is recorded before the
        // throw.
        if (activity == null)
        {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(3612);
            throw localIllegalStateException;
        }
        // Clearing this reference first is what makes a later unbind fail.
        this.activity = null;
        activity.webLayout = null;
        activity.progressView = null;
        activity.errorLltView = null;
        activity.mTopBarLayout = null;
        AppMethodBeat.o(3612);
    }
}
