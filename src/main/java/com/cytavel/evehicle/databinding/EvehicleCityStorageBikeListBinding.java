/*
 * Declares the typed view handles and the bindable view model for a bike list screen layout: a
 * subtitle, a divider line, a RecyclerView and a SmartRefreshLayout. A concrete subclass resolves
 * these views, passes them to the constructor and fills the subtitle from the view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class EvehicleCityStorageBikeListBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView bikeList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected BaseEvehicleCityStorageBikeListViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * the view arguments are stored exactly as passed.
     */
    protected EvehicleCityStorageBikeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView subtitle, View line, RecyclerView bikeList, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.line = line;
        this.bikeList = bikeList;
        this.refreshLayout = refreshLayout;
    }
}
