/*
 * Connects a KeyValueAdapter.ViewHolder to its inflated item view, and later disconnects it, as a
 * ButterKnife Unbinder. The constructor stores the holder and assigns its title and sub text
 * TextViews by id. unbind nulls those fields and the stored holder, so a second unbind call finds
 * no holder and throws IllegalStateException.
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

public class KeyValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KeyValueAdapter.ViewHolder target;

    @UiThread
    public KeyValueAdapter$ViewHolder_ViewBinding(KeyValueAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94697);
        this.target = viewHolder;
        // findRequiredViewAsType throws if the view has no such id or the found view is not a
        // TextView, so a layout lacking either id fails here.
        viewHolder.titleTV = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTV'", TextView.class);
        viewHolder.subTextTV = Utils.findRequiredViewAsType(view, R.id.sub_text, "field 'subTextTV'", TextView.class);
        AppMethodBeat.o(94697);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94698);
        KeyValueAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.titleTV = null;
            viewHolder.subTextTV = null;
            AppMethodBeat.o(94698);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // AppMethodBeat.o runs before the throw so the traced method exit is still recorded on
        // this path.
        AppMethodBeat.o(94698);
        throw illegalStateException;
    }
}
