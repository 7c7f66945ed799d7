/*
 * Declares an abstract binding base for a query layout with pull-to-refresh. It holds a bindable
 * BaseEVehicleQueryViewModel and seven final view references, including a SmartRefreshLayout
 * beside the query box, input, clear button and result list. A subclass supplies the views through
 * the constructor and drives the binding logic.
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

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshQueryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseEVehicleQueryViewModel viewModel;
    // views
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ConstraintLayout queryBox;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView queryIcon;
    @NonNull
    public final EditText queryInput;
    @NonNull
    public final RecyclerView resultList;
    /**
     * This refresh container is the only view added beyond the six that the park point list
     * binding also holds.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each view is set once here, so these public fields stay fixed for the binding's lifetime. A
     * subclass passes localFieldCount for the observable slots it will register.
     */
    protected RefreshQueryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView searchText
            , ConstraintLayout queryBox
            , ImageButton clearButton
            , ImageView queryIcon
            , EditText queryInput
            , RecyclerView resultList
            , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.queryBox = queryBox;
        this.clearButton = clearButton;
        this.queryIcon = queryIcon;
        this.queryInput = queryInput;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }
}
