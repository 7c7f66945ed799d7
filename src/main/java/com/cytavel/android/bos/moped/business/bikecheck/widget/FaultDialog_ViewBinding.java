/*
 * Connects the two views FaultDialog needs and releases them, in the way ButterKnife does. The
 * constructor writes the found views straight into the dialog's package-visible fields, and unbind
 * nulls them so the dialog stops holding the view tree.
 */
package com.cytavel.android.bos.moped.business.bikecheck.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultDialog_ViewBinding
        implements Unbinder {
    private FaultDialog target;

    @UiThread
    public FaultDialog_ViewBinding(FaultDialog target, View source) {
        AppMethodBeat.i(41835);
        this.target = target;
        // findRequiredViewAsType throws if the view is absent or has another type, so a layout
        // missing either id fails here rather than on first use.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        AppMethodBeat.o(41835);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41836);
        FaultDialog target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(41836);
            throw exception;
        }
        this.target = null;
        target.recycler = null;
        target.tvConfirm = null;
        AppMethodBeat.o(41836);
    }
}
