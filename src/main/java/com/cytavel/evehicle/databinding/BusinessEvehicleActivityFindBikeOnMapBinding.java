/*
 * Declares the view handles and bindable variables for the find-bike-on-map screen's binding, and
 * leaves the two setters to a concrete subclass. A subclass maps the inflated views, passes them
 * to the constructor once, and then pushes a bike detail and a view model through the abstract
 * setters. The included map-control layout is exposed as its own nested binding, which is tied to
 * this one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;

public abstract class BusinessEvehicleActivityFindBikeOnMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton openLockButton;
    @NonNull
    public final ImageButton closeLockButton;
    @NonNull
    public final TextView trackDurationView;
    @NonNull
    public final EVehicleBikeDetailView bikeDetailView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ConstraintLayout lockBarLayout;
    @NonNull
    public final FindBikeOnMapBinding mapControl;
    @NonNull
    public final ImageButton mapBackButton;
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;
    @NonNull
    public final TextView lockStatusView;
    @NonNull
    public final View lockDividerView;
    @NonNull
    public final TextView openCushionLockView;
    @NonNull
    public final TextView openLockView;
    @NonNull
    public final TextView closeLockView;
    /**
     * Bike detail and view model are kept here for the subclass to read, and are changed only
     * through the setters below.
     */
    @Bindable
    protected EVehicleBikeDetail bikeDetail;
    @Bindable
    protected EVehicleFindBikeOnMapViewModel viewModel;

    /**
     * Takes every view already resolved by the subclass, in the fixed parameter order that the
     * subclass call relies on. Reordering parameters of the same type, such as the five TextViews,
     * would swap views without any compile error.
     */
    protected BusinessEvehicleActivityFindBikeOnMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton openLockButton, ImageButton closeLockButton, TextView trackDurationView, EVehicleBikeDetailView bikeDetailView, DrawerLayout drawerLayout, FrameLayout fragmentContainer, ConstraintLayout lockBarLayout, FindBikeOnMapBinding mapControl, ImageButton mapBackButton, CoordinatorLayout bottomSheetLayout, TextView lockStatusView, View lockDividerView, TextView openCushionLockView, TextView openLockView, TextView closeLockView) {
        super(bindingComponent, root, localFieldCount);
        this.openLockButton = openLockButton;
        this.closeLockButton = closeLockButton;
        this.trackDurationView = trackDurationView;
        this.bikeDetailView = bikeDetailView;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.lockBarLayout = lockBarLayout;
        this.mapControl = mapControl;
        // Links the included map-control binding to this one, so rebind requests from it are
        // routed through this binding.
        this.setContainedBinding(this.mapControl);
        this.mapBackButton = mapBackButton;
        this.bottomSheetLayout = bottomSheetLayout;
        this.lockStatusView = lockStatusView;
        this.lockDividerView = lockDividerView;
        this.openCushionLockView = openCushionLockView;
        this.openLockView = openLockView;
        this.closeLockView = closeLockView;
    }


    /**
     * Both setters accept null; the implementation shown stores the value, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setBikeDetail(@Nullable EVehicleBikeDetail bikeDetail);

    public abstract void setViewModel(@Nullable EVehicleFindBikeOnMapViewModel viewModel);
}
