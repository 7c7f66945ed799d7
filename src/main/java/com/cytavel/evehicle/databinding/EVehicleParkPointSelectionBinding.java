/*
 * Holds typed references to the views of a park point selection screen: a map container, a bottom
 * sheet, name and anchor address texts, a confirm button inside a confirm container, and title and
 * subtitle texts. EVehicleParkPointSelectionBindingImpl fills these fields from its mapBindings
 * slots, refreshes them in executeBindings from mViewModel, and forwards the same model to a
 * nested map control binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointSelectionViewModel;

public abstract class EVehicleParkPointSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final TextView anchorAddressView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ConstraintLayout confirmContainer;
    @NonNull
    public final TextView putSubtitle;
    @NonNull
    public final TextView putTitle;
    @NonNull
    public final TextView nameView;
    /**
     * Read by the implementation's executeBindings and click callback; it is null until
     * setViewModel runs, and both tolerate null.
     */
    @Bindable
    protected EVehicleParkPointSelectionViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register; the
     * implementation passes 3.
     */
    protected EVehicleParkPointSelectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout bottomSheet, FrameLayout mapContainer, TextView anchorAddressView, TextView confirmButton, ConstraintLayout confirmContainer, TextView putSubtitle, TextView putTitle, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.mapContainer = mapContainer;
        this.anchorAddressView = anchorAddressView;
        this.confirmButton = confirmButton;
        this.confirmContainer = confirmContainer;
        this.putSubtitle = putSubtitle;
        this.putTitle = putTitle;
        this.nameView = nameView;
    }

    /**
     * The implementation stores the model, marks dirty bit 8 and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable EVehicleParkPointSelectionViewModel viewModel);
}
