/*
 * Declares the binding for a find-bike map screen. It holds seven public view references fixed at
 * construction: five image buttons and two linear layouts. It also holds two bindable values for
 * subclasses to bind: a map view model and an availability flag.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;

public abstract class FindBikeOnMapBinding extends ViewDataBinding {

    @Bindable
    protected EVehicleFindBikeOnMapViewModel viewModel;
    /**
     * Boxed, so it may be null. This class declares no setter for it, only the abstract view-model
     * setter.
     */
    @Bindable
    protected Boolean isAvailable;
    @NonNull
    public final ImageButton zoomInButton;
    @NonNull
    public final ImageButton zoomOutButton;
    @NonNull
    public final ImageButton locateButton;
    @NonNull
    public final ImageButton refreshButton;
    @NonNull
    public final ImageButton listButton;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final LinearLayout infoPanel;

    /**
     * Subclasses supply the mapped views. The base stores them unchanged and forwards the local
     * field count.
     */
    protected FindBikeOnMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageButton zoomInButton
            , ImageButton zoomOutButton
            , ImageButton locateButton
            , ImageButton refreshButton
            , ImageButton listButton
            , LinearLayout bottomPanel
            , LinearLayout infoPanel) {
        super(bindingComponent, root, localFieldCount);
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.locateButton = locateButton;
        this.refreshButton = refreshButton;
        this.listButton = listButton;
        this.bottomPanel = bottomPanel;
        this.infoPanel = infoPanel;
    }

    public abstract void setViewModel(@Nullable EVehicleFindBikeOnMapViewModel viewModel);
}
