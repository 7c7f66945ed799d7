/*
 * Base for the storage receive-car order list binding: it holds the list widget, fixed at
 * construction, and a bindable list view model field that the concrete subclass assigns;
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.TRecyclerView;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;

public abstract class AbstractStorageReceiveCarOrderListBinding extends ViewDataBinding {
    @NonNull
    public final TRecyclerView recyclerView;
    @Bindable
    protected StorageReceiveCarOrderListViewModel viewModel;

    protected AbstractStorageReceiveCarOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        TRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


}
