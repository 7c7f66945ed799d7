/*
 * Binds a key-value row holder to its view by looking up three required TextViews by id and
 * storing them in the holder's fields. unbind later clears them again and may be called only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind, which marks the bindings as cleared.
     */
    private KeyValueAdapter.ViewHolder target;

    @UiThread
    public KeyValueAdapter$ViewHolder_ViewBinding(KeyValueAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(105727);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the view or the view is not a
        // TextView. The quoted field description is used in that error message.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.subTextTV = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subTextTV'", TextView.class);
        AppMethodBeat.o(105727);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105728);
        KeyValueAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw so every trace enter in this method
            // still has a matching exit.
            AppMethodBeat.o(105728);
            throw exception;
        }
        this.target = null;
        target.titleTV = null;
        target.tvCenter = null;
        target.subTextTV = null;
        AppMethodBeat.o(105728);
    }
}
