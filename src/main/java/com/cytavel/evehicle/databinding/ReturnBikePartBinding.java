/*
 * Declares the data-binding base for a return-bike part layout. It holds a part container, a
 * divider and two included bindings, one above and one below. It also has a bindable return-bike
 * view model field for the generated subclass to fill.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;

public abstract class ReturnBikePartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PartContainerView partContainer;
    @NonNull
    public final ReturnBikeOverdueFeeBinding includeBottom;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final WayChoiceBaseBinding includeTop;
    // variables
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;

    /**
     * Parameter order has to match the generated subclass, which casts each view out of its
     * mapBindings array.
     */
    protected ReturnBikePartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PartContainerView partContainer
        , ReturnBikeOverdueFeeBinding includeBottom
        , View viewDivider
        , WayChoiceBaseBinding includeTop
        ) {
        super(bindingComponent, root, localFieldCount);
        this.partContainer = partContainer;
        this.includeBottom = includeBottom;
        // Both included bindings are registered with this binding as their container, so they are
        // rebound as part of it.
        setContainedBinding(this.includeBottom);
        this.viewDivider = viewDivider;
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
    }

}
