/*
 * Connects a task-list row holder to its bike-number TextView and its TagFlowLayout, and later
 * disconnects them. The constructor looks up both views in the row and stores the holder. unbind
 * drops the holder reference and clears both fields, and a second unbind throws.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class DailyWorkTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DailyWorkTaskListAdapter.ViewHolder target;

    @UiThread
    public DailyWorkTaskListAdapter$ViewHolder_ViewBinding(DailyWorkTaskListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94930);
        this.target = target;
        // Each lookup throws IllegalStateException naming the field if the row lacks the view or
        // the view has a different type.
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagFlowLayout'", TagFlowLayout.class);
        AppMethodBeat.o(94930);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94931);
        DailyWorkTaskListAdapter.ViewHolder target = this.target;
        // target is null only after an earlier unbind, so this check stops a second clearing. The
        // trace exit runs before the throw.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94931);
            throw illegalStateException;
        }
        this.target = null;
        target.bikeNoTV = null;
        target.tagFlowLayout = null;
        AppMethodBeat.o(94931);
    }
}
