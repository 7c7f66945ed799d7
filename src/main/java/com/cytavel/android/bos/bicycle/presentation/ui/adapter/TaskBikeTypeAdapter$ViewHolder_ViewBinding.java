/*
 * Connects the name text view of TaskBikeTypeAdapter.ViewHolder to an inflated row and clears it
 * on unbind. The adapter binds its collapsed view and its dropdown rows to the same ViewHolder
 * type through ButterKnife, so both go through this binding.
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

public class TaskBikeTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskBikeTypeAdapter.ViewHolder target;

    @UiThread
    public TaskBikeTypeAdapter$ViewHolder_ViewBinding(TaskBikeTypeAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94851);
        this.target = viewHolder;
        // Throws if the layout lacks the name view or the view is not a TextView, so both layouts
        // the adapter inflates need this id.
        viewHolder.nameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'nameTv'", TextView.class);
        AppMethodBeat.o(94851);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94852);
        TaskBikeTypeAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.nameTv = null;
            AppMethodBeat.o(94852);
            return;
        }
        // Reached on a second unbind, after target was cleared.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94852);
        throw illegalStateException;
    }
}
