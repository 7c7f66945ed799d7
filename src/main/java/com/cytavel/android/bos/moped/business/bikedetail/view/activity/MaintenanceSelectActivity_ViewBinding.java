/*
 * Assigns MaintenanceSelectActivity's list view and confirm button from its layout and clears both
 * on unbind. The confirm click listener is attached by the activity's init, not here.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintenanceSelectActivity_ViewBinding implements Unbinder {
    private MaintenanceSelectActivity target;

    @UiThread
    public MaintenanceSelectActivity_ViewBinding(MaintenanceSelectActivity target) {
        // Uses the window's decor view as the root for both id lookups.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(42614);
        AppMethodBeat.o(42614);
    }

    @UiThread
    public MaintenanceSelectActivity_ViewBinding(MaintenanceSelectActivity target, View source) {
        AppMethodBeat.i(42615);
        this.target = target;

        // Each lookup fails with the quoted description if its id is missing or the view has a
        // different type, so a layout mismatch surfaces at bind time.
        target.maintenanceListView = Utils.findRequiredViewAsType(source, R.id.lv_maintenance, "field 'maintenanceListView'", ListView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        AppMethodBeat.o(42615);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42616);
        MaintenanceSelectActivity target = this.target;
        // A second unbind throws. The trace pair is closed first so the o call is not skipped.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42616);
            throw illegalStateException;
        }
        this.target = null;

        target.maintenanceListView = null;
        target.confirmBtn = null;
        AppMethodBeat.o(42616);
    }
}
