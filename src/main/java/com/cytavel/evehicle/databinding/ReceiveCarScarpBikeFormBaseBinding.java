/*
 * Holds the views and four included child bindings of the scrap-bike receive form, along with its
 * bindable view model. The constructor registers each included binding as a child of this one, so
 * the subclass can drive their bindings from its own rebind pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;

public abstract class ReceiveCarScarpBikeFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomButtonBaseBinding bottomButton;
    @NonNull
    public final RepairOrderNoteBindingBase noteWithTitlePane;
    @NonNull
    public final ReceiveCarScarpBikeFormTopBinding scarpFormTop;
    @NonNull
    public final UploadImgBinding uploadingImgPane;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View scanScarpDivider;
    @NonNull
    public final View divider;
    @NonNull
    public final View toolbar;
    /**
     * Set through the subclass's setViewModel and forwarded from there to the form-top child.
     */
    @Bindable
    protected EvehicleReceiveCarScarpBikeFormViewModel viewModel;

    protected ReceiveCarScarpBikeFormBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BottomButtonBaseBinding bottomButton
            , View secondDivider, View divider, RepairOrderNoteBindingBase noteWithTitlePane, View scanScarpDivider
            , ReceiveCarScarpBikeFormTopBinding scarpFormTop, UploadImgBinding uploadingImgPane, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        // Each included binding is registered right after it is stored, so it is linked to this
        // parent before any rebind runs.
        setContainedBinding(this.bottomButton);
        this.secondDivider = secondDivider;
        this.divider = divider;
        this.noteWithTitlePane = noteWithTitlePane;
        setContainedBinding(this.noteWithTitlePane);
        this.scanScarpDivider = scanScarpDivider;
        this.scarpFormTop = scarpFormTop;
        setContainedBinding(this.scarpFormTop);
        this.uploadingImgPane = uploadingImgPane;
        setContainedBinding(this.uploadingImgPane);
        this.toolbar = toolbar;
    }
}
