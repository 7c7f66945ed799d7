/*
 * Declares the binding type for the park-point bike map detail layout. It exposes the bike detail
 * view and the frame that hosts the map, plus one bindable map detail view model. The concrete
 * subclass pushes that model into its views and its included search control.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeMapDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleLaunchBikeDetailView;

public abstract class MapDetailBinding extends ViewDataBinding {
    @NonNull
    public final EVehicleLaunchBikeDetailView mBikeDetailView;
    @NonNull
    public final FrameLayout mMapContainer;
    /**
     * Stored by setViewModel, which in the shown subclass also forwards it to the included search
     * control binding.
     */
    @Bindable
    protected EVehicleParkPointBikeMapDetailViewModel mViewModel;

    protected MapDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EVehicleLaunchBikeDetailView mBikeDetailView
        , FrameLayout mMapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBikeDetailView = mBikeDetailView;
        this.mMapContainer = mMapContainer;
    }

    public abstract void setViewModel(@Nullable EVehicleParkPointBikeMapDetailViewModel viewModel);
}
