/*
 * Finds the date, bike count and scheduling type TextViews of a
 * BikeSchedulingListAdapter.ViewHolder by id and assigns them to the holder. unbind sets them and
 * the target back to null. A missing or mistyped view makes the constructor throw, and calling
 * unbind a second time throws IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSchedulingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BikeSchedulingListAdapter.ViewHolder target;

    @UiThread
    public BikeSchedulingListAdapter$ViewHolder_ViewBinding(BikeSchedulingListAdapter.ViewHolder target, View view) {
        AppMethodBeat.i(53668);
        this.target = target;
        target.dateTV = Utils.findRequiredViewAsType(view, R.id.date, "field 'dateTV'", TextView.class);
        target.bikeNumTV = Utils.findRequiredViewAsType(view, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
        target.schedulingTypeTV = Utils.findRequiredViewAsType(view, R.id.scheduling_type, "field 'schedulingTypeTV'", TextView.class);
        AppMethodBeat.o(53668);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53669);
        BikeSchedulingListAdapter.ViewHolder target = this.target;
        // The trace exit is recorded before throwing so each enter mark keeps its exit.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53669);
            throw illegalStateException;
        }
        this.target = null;
        target.dateTV = null;
        target.bikeNumTV = null;
        target.schedulingTypeTV = null;
        AppMethodBeat.o(53669);
    }
}
