/*
 * Fills the two bound view fields of SelectFactoryFragment by id, with findRequiredViewAsType
 * failing if a view is missing or has the wrong type. unbind nulls those fields and drops the
 * target reference. A second call finds the target already null and throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectFactoryFragment_ViewBinding implements Unbinder
{
    private SelectFactoryFragment target;

    @UiThread
    public SelectFactoryFragment_ViewBinding(SelectFactoryFragment target, View source) {
        AppMethodBeat.i(95129);
        this.target = target;

        target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);

        target.factoryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_factory_list, "field 'factoryListRecyclerView'", RecyclerView.class);
        AppMethodBeat.o(95129);
    }

    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(95130);
        SelectFactoryFragment target = this.target;
        // A null target means the bindings were already released.
        if (target != null)
        {
            this.target = null;

            target.searchViewStub = null;

            target.factoryListRecyclerView = null;

            AppMethodBeat.o(95130);
            return;
        }
        IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95130);
        throw exception;
    }
}
