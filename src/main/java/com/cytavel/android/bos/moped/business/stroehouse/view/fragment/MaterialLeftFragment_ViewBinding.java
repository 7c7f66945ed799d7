/*
 * Looks up the two views of MaterialLeftFragment by id, assigns them to its fields, and clears
 * those fields again on unbind. If either view is missing or has the wrong type, the constructor
 * fails through ButterKnife's Utils with the field name in the message.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialLeftFragment_ViewBinding implements Unbinder {

    private MaterialLeftFragment target;

    @UiThread
    public MaterialLeftFragment_ViewBinding(MaterialLeftFragment target, View source) {
        AppMethodBeat.i(47417);
        this.target = target;
        target.materialRv = Utils.findRequiredViewAsType(source, R.id.material_rv, "field 'materialRv'",
                RecyclerView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        AppMethodBeat.o(47417);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47418);
        MaterialLeftFragment target = this.target;
        // A second unbind finds the target already null and throws. AppMethodBeat.o runs before
        // the throw so the trace enter and exit calls stay paired.
        if (target == null) {
            IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47418);
            throw ex;
        }
        // The fragment reference is dropped before its fields are cleared, so this binding no
        // longer holds the fragment.
        this.target = null;

        target.materialRv = null;
        target.tvEmptyMsg = null;
        AppMethodBeat.o(47418);
    }
}
