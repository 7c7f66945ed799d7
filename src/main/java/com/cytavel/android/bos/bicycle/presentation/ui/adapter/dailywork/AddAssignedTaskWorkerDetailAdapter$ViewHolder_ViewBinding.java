/*
 * Copies the four views of a row in the detail adapter into the fields of its holder, and later
 * clears them. The constructor looks up each view by id in the inflated row. unbind nulls the same
 * fields and drops the target, so a binding can be cleared only once. Each method is wrapped in an
 * AppMethodBeat enter/exit pair for tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.AssignedTaskSubItemView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which is how a second unbind call is
     * caught.
     */
    private AddAssignedTaskWorkerDetailAdapter.ViewHolder target;

    @UiThread
    public AddAssignedTaskWorkerDetailAdapter$ViewHolder_ViewBinding(AddAssignedTaskWorkerDetailAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94904);
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not the stated type,
        // and the quoted field name goes into the message.
        target.itemTitleTV = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitleTV'", TextView.class);
        target.subItemView1 = Utils.findRequiredViewAsType(source, R.id.sut_item_1, "field 'subItemView1'", AssignedTaskSubItemView.class);
        target.subItemView2 = Utils.findRequiredViewAsType(source, R.id.sut_item_2, "field 'subItemView2'", AssignedTaskSubItemView.class);
        target.subItemView3 = Utils.findRequiredViewAsType(source, R.id.sut_item_3, "field 'subItemView3'", AssignedTaskSubItemView.class);
        AppMethodBeat.o(94904);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94905);
        AddAssignedTaskWorkerDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit mark is recorded before the throw so the trace stays paired on this failure
            // path too.
            AppMethodBeat.o(94905);
            throw localIllegalStateException;
        }
        this.target = null;

        target.itemTitleTV = null;
        target.subItemView1 = null;
        target.subItemView2 = null;
        target.subItemView3 = null;
        AppMethodBeat.o(94905);
    }
}
