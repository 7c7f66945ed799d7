/*
 * Declares the binding for the search screen. It holds a proxy around a view stub, the
 * pull-to-refresh container and its recycler list, plus the bindable search view model, which is
 * set through an abstract setter.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.search.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy viewStubProxy;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchViewModel viewModel;

    protected SearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewStubProxy viewStub, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // The stub arrives already wrapped in a ViewStubProxy, which can inflate it later and keep
        // the resulting binding.
        this.viewStubProxy = viewStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
