/*
 * Connects FaultVehicleListActivity.listRv to the RecyclerView with id rv_list inside the given
 * source view, and sets that field back to null on unbind. The target reference is dropped on the
 * first unbind, so a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultVehicleListActivity_ViewBinding implements Unbinder {
    private FaultVehicleListActivity target;

    @UiThread
    public FaultVehicleListActivity_ViewBinding(FaultVehicleListActivity target, View source) {
        AppMethodBeat.i(94158);
        this.target = target;

        // Throws if no view with that id exists or it is not a RecyclerView; the quoted field name
        // goes into that error message.
        target.listRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRv'", RecyclerView.class);
        AppMethodBeat.o(94158);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94159);
        FaultVehicleListActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before throwing so that entry and exit stay
            // paired.
            AppMethodBeat.o(94159);
            throw exception;
        }
        this.target = null;

        target.listRv = null;
        AppMethodBeat.o(94159);
    }
}
