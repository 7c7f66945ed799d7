/*
 * Declares the binding type for the park-point bike list detail layout. It exposes the layout's
 * RecyclerView and holds one bindable view model, which the concrete subclass turns into view
 * updates whenever setViewModel is called.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeListDetailViewModel;

public abstract class BikeListDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * Written through setViewModel, which in the shown subclass also schedules a rebind.
     */
    @Bindable
    protected EVehicleParkPointBikeListDetailViewModel mViewModel;

    protected BikeListDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }

    public abstract void setViewModel(@Nullable EVehicleParkPointBikeListDetailViewModel viewModel);
}
