/*
 * Abstract base of a binding whose layout exposes one RecyclerView, which the constructor stores
 * as given in a public final field.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
