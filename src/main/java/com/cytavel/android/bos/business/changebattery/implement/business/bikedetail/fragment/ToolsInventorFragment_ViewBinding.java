/*
 * Connects ToolsInventorFragment's recycler view field to the inflated layout and clears it on
 * unbind. The required lookup throws, naming the field, if R.id.recycler_view is missing or is not
 * a RecyclerView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ToolsInventorFragment_ViewBinding implements Unbinder {
    private ToolsInventorFragment target;

    @UiThread
    public ToolsInventorFragment_ViewBinding(ToolsInventorFragment target, View source) {
        AppMethodBeat.i(104877);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(104877);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104878);
        // The target is read and then nulled, so unbind works once. A second call throws
        // IllegalStateException after recording the trace exit mark.
        ToolsInventorFragment target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(104878);
            throw illegalStateException;
        }
        this.target = null;

        // Drops the reference so the fragment stops holding the old view.
        target.mRecyclerView = null;
        AppMethodBeat.o(104878);
    }
}
