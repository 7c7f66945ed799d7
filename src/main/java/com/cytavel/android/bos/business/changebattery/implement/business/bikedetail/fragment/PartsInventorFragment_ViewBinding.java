/*
 * Connects PartsInventorFragment's two annotated view fields to views in the inflated layout, and
 * clears them on unbind. The constructor looks up both ids and casts them to the declared field
 * types. ButterKnife's required lookup throws, naming the field, if a view is missing or of the
 * wrong type.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class PartsInventorFragment_ViewBinding implements Unbinder {
    private PartsInventorFragment target;

    @UiThread
    public PartsInventorFragment_ViewBinding(PartsInventorFragment target, View source) {
        AppMethodBeat.i(104864);
        this.target = target;

        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(104864);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104865);
        // Reading and then clearing target means a second unbind fails with IllegalStateException
        // instead of running again.
        PartsInventorFragment target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit mark is recorded before throwing, so the entry and exit pair stays
            // balanced.
            AppMethodBeat.o(104865);
            throw illegalStateException;
        }
        this.target = null;

        // Drops the view references so the fragment no longer holds the old layout.
        target.mFlowLayout = null;
        target.mRecyclerView = null;
        AppMethodBeat.o(104865);
    }
}
