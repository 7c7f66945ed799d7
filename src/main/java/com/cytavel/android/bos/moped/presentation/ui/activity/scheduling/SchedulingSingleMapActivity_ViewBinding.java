/*
 * Binds the single map view of SchedulingSingleMapActivity. The constructor looks up R.id.mapview
 * in source and assigns it to target.mapView, failing with the quoted field description if the
 * view is missing or not a CustTextureMapView. unbind clears that field and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SchedulingSingleMapActivity_ViewBinding implements Unbinder {
    private SchedulingSingleMapActivity target;

    @UiThread
    public SchedulingSingleMapActivity_ViewBinding(SchedulingSingleMapActivity target, View source) {
        AppMethodBeat.i(53630);
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source,
                R.id.mapview, "field 'mapView'", CustTextureMapView.class);
        AppMethodBeat.o(53630);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53631);
        SchedulingSingleMapActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53631);
            throw illegalStateException;
        }
        // Clearing target first marks the binding as used, so the null check above catches any
        // repeated call.
        this.target = null;

        target.mapView = null;
        AppMethodBeat.o(53631);
    }
}
