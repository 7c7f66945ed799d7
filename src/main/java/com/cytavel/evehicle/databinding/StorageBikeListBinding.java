/*
 * Declares the views of a storage list binding: a title TextView, a RecyclerView and its
 * SmartRefreshLayout. It also declares the BaseEvehicleStorageBikeOrPartListViewModel field that a
 * subclass sets.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleStorageBikeOrPartListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StorageBikeListBinding extends ViewDataBinding
{

    /**
     * The views are taken in the order title, list, refresh layout. The int is the number of
     * observable slots passed to ViewDataBinding.
     */
    protected StorageBikeListBinding(DataBindingComponent bindingComponent, View view, int i, TextView titleView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout)
    {
        super(bindingComponent, view, i);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected BaseEvehicleStorageBikeOrPartListViewModel viewModel;
}
