/*
 * Declares the typed view holder for the park point query list layout. It keeps one bindable view
 * model reference and six final view fields, which a concrete subclass fills once at construction
 * and then drives through data binding.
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

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;

/**
 * The class is abstract so a subclass supplies the binding logic, and mViewModel is protected so
 * that subclass can store and read it.
 */
public abstract class BusinessEvehicleParkPointActivityQueryParkPointListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EVehicleParkPointQueryViewModel mViewModel;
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
     * Each view is assigned once here, so the public fields stay fixed afterward. localFieldCount
     * tells the base class how many observable slots the subclass will register.
     */
    protected BusinessEvehicleParkPointActivityQueryParkPointListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView searchText
            , ConstraintLayout queryBox
            , ImageButton clearButton
            , ImageView queryIcon
            , EditText queryInput
            , RecyclerView resultList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.queryBox = queryBox;
        this.clearButton = clearButton;
        this.queryIcon = queryIcon;
        this.queryInput = queryInput;
        this.resultList = resultList;
    }
}
