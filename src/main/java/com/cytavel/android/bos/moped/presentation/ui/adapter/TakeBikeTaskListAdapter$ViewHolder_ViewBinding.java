/*
 * Binds the six text views of TakeBikeTaskListAdapter.ViewHolder to the matching ids in one row
 * view, and nulls them again on unbind. Each lookup throws, naming the field, if the id is missing
 * or the view is not a TextView. unbind clears the stored target first, so a second call ends in
 * an IllegalStateException rather than clearing anything twice.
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

public class TakeBikeTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TakeBikeTaskListAdapter.ViewHolder target;

    @UiThread
    public TakeBikeTaskListAdapter$ViewHolder_ViewBinding(TakeBikeTaskListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53870);
        this.target = target;

        // Field names and ids differ in some places, for example takeFutureActiveTimeTV comes from
        // R.id.active_time_tv, so ids must be changed here and in the @BindView annotations
        // together.
        target.taskNameTV = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskNameTV'", TextView.class);
        target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameTV'", TextView.class);
        target.carNoTV = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNoTV'", TextView.class);
        target.takeBikeNumTV = Utils.findRequiredViewAsType(source, R.id.take_bike_num, "field 'takeBikeNumTV'", TextView.class);
        target.takeTypeTV = Utils.findRequiredViewAsType(source, R.id.take_type_tv, "field 'takeTypeTV'", TextView.class);
        target.takeFutureActiveTimeTV = Utils.findRequiredViewAsType(source, R.id.active_time_tv, "field 'takeFutureActiveTimeTV'", TextView.class);
        AppMethodBeat.o(53870);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53871);
        TakeBikeTaskListAdapter.ViewHolder target = this.target;
        if (target == null) {
            AppMethodBeat.o(53871);
            // The traced exit is recorded before the exception so each entry keeps a matching
            // exit.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.taskNameTV = null;
        target.cityNameTV = null;
        target.carNoTV = null;
        target.takeBikeNumTV = null;
        target.takeTypeTV = null;
        target.takeFutureActiveTimeTV = null;
        AppMethodBeat.o(53871);
    }
}
