/*
 * Abstract binding for a list screen with a RecyclerView, a SmartRefreshLayout and a bindable
 * PutPointListViewModel. PutPointListBindingImpl implements setViewModel and fills the list and
 * three count texts from that view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.PutPointListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PutPointListBinding extends ViewDataBinding {

    @Bindable
    protected PutPointListViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * localFieldCount is the number of observable slots; the implementation passes four, one for
     * each view model field it watches.
     */
    protected PutPointListBinding(DataBindingComponent bindingComponent, View root
        , int localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable PutPointListViewModel ViewModel);

}
