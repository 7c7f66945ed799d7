/*
 * Binds and releases the list and confirm button fields of the maintenance select activity. The
 * constructor fills both fields from the given root. unbind nulls them and the target, so calling
 * it twice throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintenanceSelectActivity_ViewBinding implements Unbinder {
    private MaintenanceSelectActivity target;

    @UiThread
    public MaintenanceSelectActivity_ViewBinding(MaintenanceSelectActivity maintenanceSelectActivity, View view) {
        AppMethodBeat.i(92335);
        this.target = maintenanceSelectActivity;
        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // name goes into that message. ButterKnife.bind in init runs this constructor, so
        // confirmBtn is set before init adds its listener.
        maintenanceSelectActivity.maintenanceListView = Utils.findRequiredViewAsType(view, R.id.lv_maintenance, "field 'maintenanceListView'", ListView.class);
        maintenanceSelectActivity.confirmBtn = Utils.findRequiredViewAsType(view, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        AppMethodBeat.o(92335);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92336);
        MaintenanceSelectActivity maintenanceSelectActivity = this.target;
        if (maintenanceSelectActivity != null) {
            this.target = null;
            maintenanceSelectActivity.maintenanceListView = null;
            maintenanceSelectActivity.confirmBtn = null;
            AppMethodBeat.o(92336);
            return;
        }
        // Created before the trace exit call, so the exit runs on this throwing path as well.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(92336);
        throw illegalStateException;
    }
}
