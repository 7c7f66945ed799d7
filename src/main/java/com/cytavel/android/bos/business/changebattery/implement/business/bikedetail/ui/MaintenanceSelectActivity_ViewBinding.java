/*
 * Binds MaintenanceSelectActivity's list view and confirm button from the given root view and
 * clears them again on unbind; calling unbind a second time throws IllegalStateException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintenanceSelectActivity_ViewBinding implements Unbinder {

    private MaintenanceSelectActivity target;

    @UiThread
    public MaintenanceSelectActivity_ViewBinding(MaintenanceSelectActivity target, View source) {
        AppMethodBeat.i(105337);
        this.target = target;
        // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.maintenanceListView = Utils.findRequiredViewAsType(source, R.id.lv_maintenance, "field 'maintenanceListView'", ListView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        AppMethodBeat.o(105337);
    }

    @Override
  @CallSuper
    public void unbind() {
        AppMethodBeat.i(105338);
        MaintenanceSelectActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105338);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind fail at the check above instead of touching
        // the activity again.
        this.target = null;

        target.maintenanceListView = null;
        target.confirmBtn = null;
        AppMethodBeat.o(105338);
    }
}
