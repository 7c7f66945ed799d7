/*
 * Binds the single text field of TakeBikeFailDetailListAdapter.ViewHolder to the title view of an
 * inflated row, and clears it again on unbind. A second unbind finds the target already nulled and
 * throws IllegalStateException.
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

public class TakeBikeFailDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TakeBikeFailDetailListAdapter.ViewHolder target;

    @UiThread
    public TakeBikeFailDetailListAdapter$ViewHolder_ViewBinding(TakeBikeFailDetailListAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94839);
        this.target = viewHolder;
        // Throws at bind time if the row has no view with this id or the view is not a TextView,
        // naming the field in the message.
        viewHolder.textView = Utils.findRequiredViewAsType(view, R.id.title, "field 'textView'", TextView.class);
        AppMethodBeat.o(94839);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94840);
        TakeBikeFailDetailListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.textView = null;
            AppMethodBeat.o(94840);
            return;
        }
        // Reached only after an earlier unbind. The trace exit is recorded before the throw to
        // keep entry and exit paired.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94840);
        throw illegalStateException;
    }
}
