/*
 * Links MaintenanceRecordsActivity's list field to its view by resource id and clears that link on
 * unbind. An instance can be unbound once only, because a second unbind finds no target and
 * throws.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintenanceRecordsActivity_ViewBinding implements Unbinder {
    private MaintenanceRecordsActivity target;

    @UiThread
    public MaintenanceRecordsActivity_ViewBinding(MaintenanceRecordsActivity target) {
        // Uses the window's decor view as the root in which the bound view is looked up.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(45545);
        AppMethodBeat.o(45545);
    }

    @UiThread
    public MaintenanceRecordsActivity_ViewBinding(MaintenanceRecordsActivity target, View source) {
        AppMethodBeat.i(45546);
        this.target = target;

        // Throws if no view with this id exists under source or if it isn't a
        // PullLoadRecyclerView; the description string names the field in the error.
        target.mRvFixRecords = Utils.findRequiredViewAsType(source, R.id.rv_fix_records, "field 'mRvFixRecords'", PullLoadRecyclerView.class);
        AppMethodBeat.o(45546);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(45547);
        MaintenanceRecordsActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(45547);
            throw exception;
        }
        // Clearing the target first is what makes a repeated unbind throw instead of clearing the
        // field twice.
        this.target = null;

        target.mRvFixRecords = null;
        AppMethodBeat.o(45547);
    }
}
