/*
 * Binds the single map view into a SchedulingSingleMapActivity's mapView field and clears it on
 * unbind; there are no listeners to wire. findRequiredViewAsType throws if the map view is missing
 * or has another type. unbind works once: target is nulled, and a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SchedulingSingleMapActivity_ViewBinding implements Unbinder {
    private SchedulingSingleMapActivity target;

    @UiThread
    public SchedulingSingleMapActivity_ViewBinding(SchedulingSingleMapActivity schedulingSingleMapActivity, View view) {
        AppMethodBeat.i(93785);
        this.target = schedulingSingleMapActivity;
        schedulingSingleMapActivity.mapView = Utils.findRequiredViewAsType(view, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
        AppMethodBeat.o(93785);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93786);
        SchedulingSingleMapActivity schedulingSingleMapActivity = this.target;
        // AppMethodBeat.o runs before the throw, so the trace entry opened above is still closed.
        if (schedulingSingleMapActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93786);
            throw illegalStateException;
        }
        this.target = null;
        schedulingSingleMapActivity.mapView = null;
        AppMethodBeat.o(93786);
    }
}
