/*
 * Binds the single title text view of TakeBikeFailDetailListAdapter.ViewHolder and clears it on
 * unbind. The lookup fails with an exception if the row layout lacks a TextView with that id.
 * unbind works once; a second call throws because the target has already been set to null.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeFailDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TakeBikeFailDetailListAdapter.ViewHolder target;

    @UiThread
    public TakeBikeFailDetailListAdapter$ViewHolder_ViewBinding(TakeBikeFailDetailListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53864);
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
        AppMethodBeat.o(53864);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53865);
        TakeBikeFailDetailListAdapter.ViewHolder target = this.target;
        // The traced exit is recorded before the exception so each entry keeps a matching exit.
        if (target == null) {
            AppMethodBeat.o(53865);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
        AppMethodBeat.o(53865);
    }
}
