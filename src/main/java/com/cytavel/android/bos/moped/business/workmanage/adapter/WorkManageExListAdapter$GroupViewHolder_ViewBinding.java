/*
 * Connects a group row holder to its inflated row and releases it again. The constructor looks up
 * the title text and the arrow image by id and stores them in the holder. Unbind nulls both fields
 * and drops the target.
 */
package com.cytavel.android.bos.moped.business.workmanage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkManageExListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private WorkManageExListAdapter.GroupViewHolder target;

    @UiThread
    public WorkManageExListAdapter$GroupViewHolder_ViewBinding(WorkManageExListAdapter.GroupViewHolder target, View source) {
        AppMethodBeat.i(50277);
        this.target = target;
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'arrow'", ImageView.class);
        AppMethodBeat.o(50277);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50278);
        WorkManageExListAdapter.GroupViewHolder target = this.target;
        // Calling unbind twice throws here, after the trace exit is recorded, because the target
        // was already set to null.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50278);
            throw exception;
        }
        this.target = null;
        target.titleTV = null;
        target.arrow = null;
        AppMethodBeat.o(50278);
    }
}
