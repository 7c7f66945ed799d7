/*
 * Connects a LaunchSiteTypeAdapter.ViewHolder to its inflated view by assigning its single name
 * TextView, and clears it again in unbind. The holder is kept until unbind nulls both it and the
 * field. Calling unbind again finds no holder and throws IllegalStateException, after still
 * recording the trace exit.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LaunchSiteTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LaunchSiteTypeAdapter.ViewHolder target;

    @UiThread
    public LaunchSiteTypeAdapter$ViewHolder_ViewBinding(LaunchSiteTypeAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94703);
        this.target = viewHolder;
        // Throws if the view has no TextView with id tv_name.
        viewHolder.nameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'nameTv'", TextView.class);
        AppMethodBeat.o(94703);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94704);
        LaunchSiteTypeAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.nameTv = null;
            AppMethodBeat.o(94704);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94704);
        throw illegalStateException;
    }
}
