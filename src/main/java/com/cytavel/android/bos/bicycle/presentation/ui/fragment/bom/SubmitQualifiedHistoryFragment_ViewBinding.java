/*
 * Binds SubmitQualifiedHistoryFragment's list: the constructor finds rv_list and assigns it to
 * listRecyclerView, and findRequiredViewAsType throws if that id is missing from the layout.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitQualifiedHistoryFragment_ViewBinding implements Unbinder {
    private SubmitQualifiedHistoryFragment target;

    @UiThread
    public SubmitQualifiedHistoryFragment_ViewBinding(SubmitQualifiedHistoryFragment target, View source) {
        AppMethodBeat.i(95174);
        this.target = target;
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(95174);
    }

    /**
     * A second unbind finds target null and throws IllegalStateException; the first call clears
     * the target and the list field.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95175);
        SubmitQualifiedHistoryFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95175);
            throw exception;
        } else {
            this.target = null;
            target.listRecyclerView = null;
            AppMethodBeat.o(95175);
        }
    }
}
