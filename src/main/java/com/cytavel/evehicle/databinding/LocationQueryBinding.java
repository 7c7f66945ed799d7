/*
 * Holds the views of a location query layout, including a SmartRefreshLayout, for a concrete
 * subclass that looks them up in the inflated layout and passes them to the constructor in a fixed
 * order. The view model is kept in mViewModel. No setter is declared here, so the subclass
 * supplies one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleLocationQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LocationQueryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ConstraintLayout parkPointQueryBox;
    @NonNull
    public final ImageButton ibClear;
    @NonNull
    public final ImageView queryIcon;
    @NonNull
    public final EditText etQuery;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected EVehicleLocationQueryViewModel mViewModel;

    protected LocationQueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvSearch
        , ConstraintLayout parkPointQueryBox
        , ImageButton ibClear
        , ImageView queryIcon
        , EditText etQuery
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSearch = tvSearch;
        this.parkPointQueryBox = parkPointQueryBox;
        this.ibClear = ibClear;
        this.queryIcon = queryIcon;
        this.etQuery = etQuery;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
