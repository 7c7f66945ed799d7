/*
 * Wires the five view fields of SubmitQualifiedMonitorFragment to views found by id in the given
 * root view, and sets them back to null in unbind so the fragment no longer holds them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitQualifiedMonitorFragment_ViewBinding implements Unbinder {
    private SubmitQualifiedMonitorFragment target;

    @UiThread
    public SubmitQualifiedMonitorFragment_ViewBinding(SubmitQualifiedMonitorFragment target, View source) {
        AppMethodBeat.i(95188);
        this.target = target;
        target.factoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'factoryNameTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
        target.bikeSumTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_sum, "field 'bikeSumTv'", TextView.class);
        target.bomSumTv = Utils.findRequiredViewAsType(source, R.id.tv_bom_sum, "field 'bomSumTv'", TextView.class);
        target.gridListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_grid_list, "field 'gridListRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(95188);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95189);
        SubmitQualifiedMonitorFragment target = this.target;
        // A second unbind throws, because target was cleared by the first. The trace exit is
        // recorded before the throw so that entry and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95189);
            throw exception;
        }
        // Cleared before the fields, so any later call sees the already-cleared state.
        this.target = null;

        target.factoryNameTv = null;
        target.dateTv = null;
        target.bikeSumTv = null;
        target.bomSumTv = null;
        target.gridListRecyclerView = null;
        AppMethodBeat.o(95189);
    }
}
