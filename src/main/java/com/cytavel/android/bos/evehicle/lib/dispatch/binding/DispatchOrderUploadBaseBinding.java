/*
 * Declares the views and the bindable view model of the dispatch-order upload screen for the
 * binding classes of that layout. The constructor stores the views a subclass has already looked
 * up, and subclasses supply setViewModel. The view fields are final and set once, so they stay
 * fixed for the life of the binding.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderUploadViewModel;

public abstract class DispatchOrderUploadBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final ImgAdderView bikeStatusView;
    @NonNull
    public final ImgAdderView completePicView;
    @NonNull
    public final ImgAdderView locationStatusView;
    @NonNull
    public final EditTextWithNum noteInput;
    @NonNull
    public final View line1Divider;
    @NonNull
    public final View toolbar;
    @Bindable
    protected EvehicleDispatchOrderUploadViewModel viewModel;
    
    protected DispatchOrderUploadBaseBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount,

        TextView submitButton,
        ImgAdderView bikeStatusView,
        ImgAdderView completePicView,
        ImgAdderView locationStatusView,
        EditTextWithNum noteInput,
        View line1Divider,
        View toolbar
    ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.bikeStatusView = bikeStatusView;
        this.completePicView = completePicView;
        this.locationStatusView = locationStatusView;
        this.noteInput = noteInput;
        this.line1Divider = line1Divider;
        this.toolbar = toolbar;
    }
    
    /**
     * Declared nullable, so an implementation must handle a null model.
     */
    public abstract void setViewModel(
        @Nullable EvehicleDispatchOrderUploadViewModel viewModel);
}
