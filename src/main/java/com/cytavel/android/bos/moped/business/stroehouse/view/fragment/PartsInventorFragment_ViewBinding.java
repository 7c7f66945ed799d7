/*
 * Looks up the flow layout and recycler view of PartsInventorFragment by id, assigns them to its
 * fields, and clears them on unbind. If either view is missing or has the wrong type, the
 * constructor fails through ButterKnife's Utils with the field name in the message.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class PartsInventorFragment_ViewBinding implements Unbinder {
    private PartsInventorFragment target;

    @UiThread
    public PartsInventorFragment_ViewBinding(PartsInventorFragment target, View source) {
        AppMethodBeat.i(47434);
        this.target = target;

        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(47434);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47435);
        PartsInventorFragment target = this.target;
        // A second unbind throws because the target is already null. AppMethodBeat.o runs first so
        // the trace calls stay paired.
        if (target == null) {
            IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47435);
            throw ex;
        }
        // The fragment reference is dropped before its view fields are cleared, so this binding
        // stops holding the fragment.
        this.target = null;

        target.mFlowLayout = null;
        target.mRecyclerView = null;
        AppMethodBeat.o(47435);
    }
}
