/*
 * Declares the abstract binding for a query list screen. It holds a recycler view, an included
 * input bar binding and a bindable query view model field, and leaves the view model setter for
 * subclasses to implement.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderQueryViewModel;
import com.cytavel.evehicle.rtui.binding.InputBarBinding;

public abstract class DispatchOrderQueryBaseBinding extends ViewDataBinding {
    @Bindable
    protected EvehicleDispatchOrderQueryViewModel queryViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InputBarBinding includedTop;

    protected DispatchOrderQueryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , InputBarBinding includedTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.includedTop = includedTop;
        // The bar is registered as a child binding, and the subclass rebinds it from inside its
        // own executeBindings.
        setContainedBinding(this.includedTop);
    }
    public abstract void setQueryViewModel(@Nullable EvehicleDispatchOrderQueryViewModel queryViewModel);

}
