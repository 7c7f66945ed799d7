/*
 * Binds and unbinds the two views of ToolsOrBatteryLeftFragment. The constructor finds the
 * required tools_rv RecyclerView and tv_empty_msg TextView in source and assigns them to the
 * target's fields. unbind clears the target reference and both fields.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ToolsOrBatteryLeftFragment_ViewBinding implements Unbinder {
    private ToolsOrBatteryLeftFragment target;

    @UiThread
    public ToolsOrBatteryLeftFragment_ViewBinding(ToolsOrBatteryLeftFragment target, View source) {
        AppMethodBeat.i(47489);
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong view type, so a bound fragment
        // never holds a null view here.
        target.toolsRv = Utils.findRequiredViewAsType(source, R.id.tools_rv, "field 'toolsRv'", RecyclerView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        AppMethodBeat.o(47489);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47490);
        ToolsOrBatteryLeftFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call already nulled
        // the target.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47490);
            throw exception;
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree once it is unbound.
        target.toolsRv = null;
        target.tvEmptyMsg = null;
        AppMethodBeat.o(47490);
    }
}
