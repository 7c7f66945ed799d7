/*
 * Base binding for a frame layout, exposing one view reference and a FrameViewModel variable whose
 * setter a subclass implements.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    @Bindable
    protected FrameViewModel viewModel;

    /**
     * localFieldCount is passed through to size the observer slots, and the resolved view is kept
     * in the final rootView field.
     */
    protected FrameBinding(DataBindingComponent bindingComponent, View root,
                           int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);

        this.rootView = rootView;
    }

    public abstract void setViewModel(@Nullable FrameViewModel viewModel);

}
