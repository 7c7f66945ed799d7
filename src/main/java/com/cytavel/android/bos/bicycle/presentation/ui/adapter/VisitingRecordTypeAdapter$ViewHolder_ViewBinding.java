/*
 * Connects a VisitingRecordTypeAdapter holder to its single name text view, and sets it to null on
 * unbind. A repeated unbind throws because the target is already null. Both the selected view and
 * the drop-down rows are bound through this class, so both layouts must contain a TextView with
 * this id.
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

public class VisitingRecordTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VisitingRecordTypeAdapter.ViewHolder target;

    @UiThread
    public VisitingRecordTypeAdapter$ViewHolder_ViewBinding(VisitingRecordTypeAdapter.ViewHolder target,
                                                            View source) {
        AppMethodBeat.i(94883);
        this.target = target;
        // The lookup is required: if the view is missing or is not a TextView, binding fails and
        // the message names the field.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        AppMethodBeat.o(94883);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94884);
        VisitingRecordTypeAdapter.ViewHolder target = this.target;
        // The exit mark comes before the throw, so the trace entry opened above is always closed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94884);
            throw illegalStateException;
        } else {
            // The target is cleared first so that a second call reaches the throw above.
            this.target = null;
            target.nameTv = null;
            AppMethodBeat.o(94884);
            return;
        }
    }
}
