/*
 * Abstract base for the frame replacement form layout, holding the bindable
 * FrameReplacementViewModel; FrameReplacementFormBinding supplies the views and implements
 * setViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.frame.FrameReplacementViewModel;

public abstract class FrameReplacementBinding extends ViewDataBinding {

    @Bindable
    protected FrameReplacementViewModel viewModel;

    /**
     * No views are passed up; the subclass keeps its own references.
     */
    protected FrameReplacementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable FrameReplacementViewModel viewModel);

}
