/*
 * Declares the view handles and the view-model field shared by a list binding: a RecyclerView
 * inside a SmartRefreshLayout, plus a ReceiveBikeOrderListViewModel that subclasses store through
 * their setters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseListBinding extends ViewDataBinding
{

    /**
     * Subclasses pass the two views taken from their mapped layout. The int is the number of
     * observable slots handed to ViewDataBinding.
     */
    protected BaseListBinding(DataBindingComponent bindingComponent, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout)
    {
        super(bindingComponent, view, i);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected ReceiveBikeOrderListViewModel viewModel;
}
