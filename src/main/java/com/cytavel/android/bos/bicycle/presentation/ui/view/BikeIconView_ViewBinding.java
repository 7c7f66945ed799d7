/*
 * ButterKnife view binding for BikeIconView: the constructor looks up the six child views by ID in
 * the source view and stores them in the target's fields, and unbind clears them again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeIconView_ViewBinding implements Unbinder {
    private BikeIconView target;

    @UiThread
    public BikeIconView_ViewBinding(BikeIconView target) {
        // Uses the target itself as the root to search.
        this(target, target);
    }

    @UiThread
    public BikeIconView_ViewBinding(BikeIconView target, View source) {
        AppMethodBeat.i(95579);
        this.target = target;
        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class,
        // and the field description goes into the message.
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.typeTV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", TextView.class);
        target.bikeIconImageView = Utils.findRequiredViewAsType(source, R.id.bike_icon, "field 'bikeIconImageView'", ImageView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoLayout'", LinearLayout.class);
        target.posTypeTV = Utils.findRequiredViewAsType(source, R.id.pos_type, "field 'posTypeTV'", TextView.class);
        AppMethodBeat.o(95579);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95580);
        BikeIconView target = this.target;
        // A second unbind throws; the trace exit is recorded first so this method's enter and exit
        // marks stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95580);
            throw exception;
        }
        // Dropping the target reference first makes any later unbind hit the check above.
        this.target = null;
        target.bikeNoTV = null;
        target.typeTV = null;
        target.timeTV = null;
        target.bikeIconImageView = null;
        target.infoLayout = null;
        target.posTypeTV = null;
        AppMethodBeat.o(95580);
    }
}
