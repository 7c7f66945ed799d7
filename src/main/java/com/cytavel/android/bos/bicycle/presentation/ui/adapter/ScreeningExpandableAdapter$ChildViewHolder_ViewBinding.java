/*
 * Finds the checkbox, title and fault-tag views of one child row in ScreeningExpandableAdapter by
 * resource id and stores them in a ChildViewHolder. unbind later clears them. The constructor
 * fills the holder, and unbind may run only once per instance. Every AppMethodBeat.i call has a
 * matching o call with the same number, including the path that throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreeningExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled. Null means unbind has already run.
     */
    private ScreeningExpandableAdapter.ChildViewHolder target;

    @UiThread
    public ScreeningExpandableAdapter$ChildViewHolder_ViewBinding(ScreeningExpandableAdapter.ChildViewHolder target, View source) {
        AppMethodBeat.i(94804);
        this.target = target;
        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the given class. The quoted field name is used in its error message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.child_issue_cbx, "field 'checkBox'", CheckBox.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.issue_item_title, "field 'title'", TextView.class);
        target.faultTag = Utils.findRequiredViewAsType(source, R.id.fault_tag, "field 'faultTag'", TextView.class);
        AppMethodBeat.o(94804);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94805);
        ScreeningExpandableAdapter.ChildViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of clearing fields
        // again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94805);
            throw illegalStateException;
        }
        // Clearing target first marks this binding as used. Clearing the holder's fields releases
        // its references to the row's views.
        this.target = null;
        target.checkBox = null;
        target.title = null;
        target.faultTag = null;
        AppMethodBeat.o(94805);
    }
}
