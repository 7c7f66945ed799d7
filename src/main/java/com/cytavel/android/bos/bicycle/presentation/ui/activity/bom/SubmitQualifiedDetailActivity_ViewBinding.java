/*
 * Binds the search ViewStub and list RecyclerView of SubmitQualifiedDetailActivity from a source
 * view, and releases them again. The constructor assigns both fields, unbind clears them, and
 * unbind may run only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitQualifiedDetailActivity_ViewBinding implements Unbinder {
    private SubmitQualifiedDetailActivity target;

    @UiThread
    public SubmitQualifiedDetailActivity_ViewBinding(SubmitQualifiedDetailActivity target, View source) {
        AppMethodBeat.i(92539);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(92539);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92540);
        SubmitQualifiedDetailActivity target = this.target;
        // A second unbind finds target already null and throws; the exit trace call runs first so
        // enter and exit stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92540);
            throw localIllegalStateException;
        }
        this.target = null;

        target.searchViewStub = null;
        target.listRecyclerView = null;
        AppMethodBeat.o(92540);
    }
}
