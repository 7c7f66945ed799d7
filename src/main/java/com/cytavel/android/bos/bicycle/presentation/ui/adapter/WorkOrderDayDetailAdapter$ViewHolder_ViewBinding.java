/*
 * Connects a WorkOrderDayDetailAdapter row holder to its time, bike-number and validity text
 * views, and sets them to null again on unbind. The constructor looks up each view by id in the
 * row's root. A second unbind throws because the target has already been cleared.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDayDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkOrderDayDetailAdapter.ViewHolder target;

    @UiThread
    public WorkOrderDayDetailAdapter$ViewHolder_ViewBinding(WorkOrderDayDetailAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94891);
        this.target = target;
        // Each lookup is required: a missing id, or a view that is not a TextView, fails here with
        // a message naming the field.
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.item_work_time, "field 'timeTV'", TextView.class);
        target.bikeNoT = Utils.findRequiredViewAsType(source, R.id.item_work_bike_no, "field 'bikeNoT'", TextView.class);
        target.validTV = Utils.findRequiredViewAsType(source, R.id.item_work_valid, "field 'validTV'", TextView.class);
        AppMethodBeat.o(94891);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94892);
        WorkOrderDayDetailAdapter.ViewHolder target = this.target;
        // The trace entry is closed before throwing, so entry and exit marks stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94892);
            throw illegalStateException;
        } else {
            // The target is cleared first, which is what lets a repeated unbind be detected.
            this.target = null;
            target.timeTV = null;
            target.bikeNoT = null;
            target.validTV = null;
            AppMethodBeat.o(94892);
            return;
        }
    }
}
