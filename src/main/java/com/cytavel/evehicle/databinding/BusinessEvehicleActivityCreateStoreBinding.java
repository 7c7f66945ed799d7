/*
 * Abstract binding for the create store activity layout. It exposes the frame container and back
 * button found in the layout, plus a bindable CreateStoreViewModel whose setter a subclass must
 * provide.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreViewModel;

public abstract class BusinessEvehicleActivityCreateStoreBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageButton backButton;
    @Bindable
    protected CreateStoreViewModel viewModel;

    /**
     * Hands the binding component, root and observable slot count to ViewDataBinding and keeps the
     * two views the subclass located.
     */
    protected BusinessEvehicleActivityCreateStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer, ImageButton backButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.backButton = backButton;
    }

    public abstract void setViewModel(@Nullable CreateStoreViewModel viewModel);

}
