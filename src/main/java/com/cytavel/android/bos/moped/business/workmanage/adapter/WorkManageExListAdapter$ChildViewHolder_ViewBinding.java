/*
 * Connects a child row holder to its inflated row and later releases it. The constructor finds the
 * area name, job title list and manager views by id in the source view and stores them in the
 * holder. Unbind then clears those holder fields and this object's own reference. The lookups use
 * findRequiredViewAsType, so a missing view or one of the wrong type fails right there, not later.
 */
package com.cytavel.android.bos.moped.business.workmanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkManageExListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private WorkManageExListAdapter.ChildViewHolder target;

    @UiThread
    public WorkManageExListAdapter$ChildViewHolder_ViewBinding(WorkManageExListAdapter.ChildViewHolder target, View source) {
        AppMethodBeat.i(50275);
        this.target = target;
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        target.rvJobTitle = Utils.findRequiredViewAsType(source, R.id.rv_job_title, "field 'rvJobTitle'", RecyclerView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        AppMethodBeat.o(50275);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50276);
        WorkManageExListAdapter.ChildViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws rather than doing nothing.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so every enter call stays paired with an
            // exit call.
            AppMethodBeat.o(50276);
            throw exception;
        }
        this.target = null;
        target.tvAreaName = null;
        target.rvJobTitle = null;
        target.tvManager = null;
        AppMethodBeat.o(50276);
    }
}
