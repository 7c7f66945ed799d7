/*
 * Connects a grid-list row holder to the two TextViews in its row view, and later disconnects
 * them. ButterKnife.bind in DailyWorkGridListAdapter finds this class by the holder's class name.
 * Its constructor fills gridNameTV and gridTaskTV from the row. unbind clears both fields and the
 * stored target, and a second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkGridListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DailyWorkGridListAdapter.ViewHolder target;

    @UiThread
    public DailyWorkGridListAdapter$ViewHolder_ViewBinding(DailyWorkGridListAdapter.ViewHolder target, View source) {
        // The Matrix AppMethodBeat calls mark method entry (i) and exit (o) for tracing, and the
        // shared id pairs them.
        AppMethodBeat.i(94922);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field if the row lacks
        // the view or the view has another type. A layout without this view therefore fails at
        // binding, not later when text is set.
        target.gridNameTV = Utils.findRequiredViewAsType(source, R.id.grid_name, "field 'gridNameTV'", TextView.class);
        target.gridTaskTV = Utils.findRequiredViewAsType(source, R.id.grid_task_count, "field 'gridTaskTV'", TextView.class);
        AppMethodBeat.o(94922);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94923);
        DailyWorkGridListAdapter.ViewHolder target = this.target;
        if (target == null) {
            // The exit trace call is made before throwing so that the entry marker still gets its
            // exit.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94923);
            throw illegalStateException;
        }
        this.target = null;
        target.gridNameTV = null;
        target.gridTaskTV = null;
        AppMethodBeat.o(94923);
    }
}
