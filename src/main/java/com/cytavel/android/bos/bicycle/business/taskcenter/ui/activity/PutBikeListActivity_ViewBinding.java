/*
 * Binds the bike list's RecyclerView into PutBikeListActivity.mBikeRecyclerView and releases it
 * again on unbind. The lookup is required, so a layout without that id, or with another view type
 * there, fails at bind time.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PutBikeListActivity_ViewBinding implements Unbinder {
    private PutBikeListActivity target;

    @UiThread
    public PutBikeListActivity_ViewBinding(PutBikeListActivity target, View source) {
        AppMethodBeat.i(84942);
        this.target = target;

        target.mBikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bike_list, "field 'mBikeRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(84942);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(84943);
        PutBikeListActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(84943);
            throw localIllegalStateException;
        }
        // target is nulled first, so the check above throws "Bindings already cleared." on any
        // later call.
        this.target = null;
        target.mBikeRecyclerView = null;
        AppMethodBeat.o(84943);
    }
}
