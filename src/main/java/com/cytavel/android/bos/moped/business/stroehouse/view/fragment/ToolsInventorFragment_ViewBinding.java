/*
 * Binds ToolsInventorFragment's list view and unbinds it. The constructor finds the required
 * recycler_view in source and stores it in the target's mRecyclerView. unbind clears both the
 * target reference and that field.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ToolsInventorFragment_ViewBinding implements Unbinder {
    private ToolsInventorFragment target;

    @UiThread
    public ToolsInventorFragment_ViewBinding(ToolsInventorFragment target, View source) {
        AppMethodBeat.i(47478);
        this.target = target;

        // Fails with an exception if the layout has no recycler_view of type RecyclerView, instead
        // of leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(47478);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47479);
        ToolsInventorFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47479);
            throw exception;
        }
        this.target = null;

        target.mRecyclerView = null;
        AppMethodBeat.o(47479);
    }
}
