/*
 * Binds BikeIconView's six annotated fields to views found by id under a source view, and clears
 * them again on unbind. The one-argument constructor uses the target itself as the source, which
 * matches how BikeIconView binds itself. unbind may run only once per binding object.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeIconView_ViewBinding implements Unbinder {
    private BikeIconView target;

    @UiThread
    public BikeIconView_ViewBinding(BikeIconView target) {
        this(target, target);
    }

    @UiThread
    public BikeIconView_ViewBinding(BikeIconView target, View source) {
        AppMethodBeat.i(54022);
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type. A layout missing any of these ids therefore fails
        // at construction.
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.typeTV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", TextView.class);
        target.bikeIconImageView = Utils.findRequiredViewAsType(source, R.id.bike_icon, "field 'bikeIconImageView'", ImageView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoLayout'", LinearLayout.class);
        target.posTypeTV = Utils.findRequiredViewAsType(source, R.id.pos_type, "field 'posTypeTV'", TextView.class);
        AppMethodBeat.o(54022);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54023);
        // Reading and then nulling target first makes a second unbind throw, instead of clearing
        // views that are already cleared.
        BikeIconView target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing, so the enter and exit calls stay paired
            // on this path too.
            AppMethodBeat.o(54023);
            throw illegalStateException;
        }
        this.target = null;

        // Dropping the view references lets the views be collected even if this binding object is
        // kept.
        target.bikeNoTV = null;
        target.typeTV = null;
        target.timeTV = null;
        target.bikeIconImageView = null;
        target.infoLayout = null;
        target.posTypeTV = null;
        AppMethodBeat.o(54023);
    }
}
