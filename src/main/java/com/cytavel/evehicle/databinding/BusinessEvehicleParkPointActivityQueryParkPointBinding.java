/*
 * Holds the views of the park point query layout and a view model slot for a concrete subclass to
 * fill in. The constructor receives views that the subclass has already looked up and stores them
 * as public final fields. setViewModel is left abstract, so the subclass decides how setting the
 * view model reaches the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;

public abstract class BusinessEvehicleParkPointActivityQueryParkPointBinding extends ViewDataBinding {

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

    @Bindable
    protected EVehicleParkPointQueryViewModel mViewModel;

    protected BusinessEvehicleParkPointActivityQueryParkPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvSearch
        , ConstraintLayout parkPointQueryBox
        , ImageButton ibClear
        , ImageView queryIcon
        , EditText etQuery
        , RecyclerView recyclerView
    ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.tvSearch = tvSearch;
        this.parkPointQueryBox = parkPointQueryBox;
        this.ibClear = ibClear;
        this.queryIcon = queryIcon;
        this.etQuery = etQuery;
        this.recyclerView = recyclerView;
    }
    /**
     * Sets the view model variable.
     */
    public abstract void setViewModel(@Nullable EVehicleParkPointQueryViewModel ViewModel);
}
