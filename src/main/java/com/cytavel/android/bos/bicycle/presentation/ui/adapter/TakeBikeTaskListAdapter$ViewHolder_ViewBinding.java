/*
 * Attaches six text views of a take-bike task row to TakeBikeTaskListAdapter.ViewHolder and
 * detaches them on unbind. The constructor resolves each id on the row view in turn. A layout
 * missing any one of them stops binding with an exception at that field and leaves the later
 * fields unset. unbind nulls the target before the fields, so a repeated call fails loudly.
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

public class TakeBikeTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TakeBikeTaskListAdapter.ViewHolder target;

    @UiThread
    public TakeBikeTaskListAdapter$ViewHolder_ViewBinding(TakeBikeTaskListAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94845);
        this.target = viewHolder;
        // Each lookup both finds and casts, so a wrong widget type under an id fails here and not
        // later, when text is set.
        viewHolder.taskNameTV = Utils.findRequiredViewAsType(view, R.id.task_name, "field 'taskNameTV'", TextView.class);
        viewHolder.cityNameTV = Utils.findRequiredViewAsType(view, R.id.city_name, "field 'cityNameTV'", TextView.class);
        viewHolder.carNoTV = Utils.findRequiredViewAsType(view, R.id.car_no, "field 'carNoTV'", TextView.class);
        viewHolder.takeBikeNumTV = Utils.findRequiredViewAsType(view, R.id.take_bike_num, "field 'takeBikeNumTV'", TextView.class);
        viewHolder.tvBikeStatus = Utils.findRequiredViewAsType(view, R.id.tv_bike_status, "field 'tvBikeStatus'", TextView.class);
        viewHolder.tvSchoolAddress = Utils.findRequiredViewAsType(view, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
        AppMethodBeat.o(94845);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94846);
        // The local copy of target makes the null check and the clearing act on the same
        // reference.
        TakeBikeTaskListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.taskNameTV = null;
            viewHolder.cityNameTV = null;
            viewHolder.carNoTV = null;
            viewHolder.takeBikeNumTV = null;
            viewHolder.tvBikeStatus = null;
            viewHolder.tvSchoolAddress = null;
            AppMethodBeat.o(94846);
            return;
        }
        // Only a second unbind reaches this point.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94846);
        throw illegalStateException;
    }
}
