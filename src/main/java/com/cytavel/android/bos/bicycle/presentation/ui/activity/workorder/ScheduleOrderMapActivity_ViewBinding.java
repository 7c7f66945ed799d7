/*
 * Looks up the two LastRideView fields for ScheduleOrderMapActivity when bound, and nulls them on
 * unbind. The activity's onCreate relies on both views already being filled. unbind may run only
 * once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.LastRideView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleOrderMapActivity_ViewBinding implements Unbinder {
    private ScheduleOrderMapActivity target;

    @UiThread
    public ScheduleOrderMapActivity_ViewBinding(ScheduleOrderMapActivity target, View source) {
        AppMethodBeat.i(94430);
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not a LastRideView.
        target.firstRideView = Utils.findRequiredViewAsType(source, R.id.first_ride_view, "field 'firstRideView'", LastRideView.class);
        target.lastRideView = Utils.findRequiredViewAsType(source, R.id.last_ride_view, "field 'lastRideView'", LastRideView.class);
        AppMethodBeat.o(94430);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94431);
        ScheduleOrderMapActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94431);
            throw illegalStateException;
        }
        this.target = null;

        target.firstRideView = null;
        target.lastRideView = null;
        AppMethodBeat.o(94431);
    }
}
