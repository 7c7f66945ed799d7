/*
 * Abstract binding for a list layout that holds a RecyclerView and a SmartRefreshLayout, plus a
 * bindable list view model. A subclass maps the layout, passes in the views it found and fills the
 * view model field.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseEvehicleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected BaseEvehicleListViewModel viewModel;

    /**
     * Hands the binding component, root and observable slot count to ViewDataBinding, then keeps
     * the two views the subclass located.
     */
    protected BaseEvehicleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
