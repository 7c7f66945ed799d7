/*
 * Abstract binding base for a form layout made of four included sub-bindings and three plain
 * views, with a bindable view model whose setter the concrete subclass supplies. The constructor
 * only stores what the subclass found in the inflated layout.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel;

public abstract class CarScrapBikeFormBinding extends ViewDataBinding {


    @NonNull
    public final BottomButtonBaseBinding includeHeader;

    @NonNull
    public final View divider;

    @NonNull
    public final View overlayView;

    @NonNull
    public final UploadImgBinding includeButton;

    @NonNull
    public final View spacerView;

    @NonNull
    public final RepairOrderNoteBindingBase includeSearch;

    @NonNull
    public final View footerView;

    @Bindable
    protected EvehicleRecipientCarScarpBikeFormViewModel viewModel;

    @NonNull
    public final RecipientCarScarpFormTopBinding includeRemark;

    /**
     * Each of the four included bindings is passed to setContainedBinding, which makes this
     * binding their container so ViewDataBinding runs their bindings through it. The three plain
     * views are only stored.
     */
    protected CarScrapBikeFormBinding(DataBindingComponent _bindingComponent, View root_,
                                      int localFieldCount_, BottomButtonBaseBinding includeHeader, View divider, View overlayView,
                                      UploadImgBinding includeButton, View spacerView,
                                      RepairOrderNoteBindingBase includeSearch, RecipientCarScarpFormTopBinding includeRemark, View footerView) {
        super(_bindingComponent, root_, localFieldCount_);
        this.includeHeader = includeHeader;
        setContainedBinding(this.includeHeader);
        this.divider = divider;
        this.overlayView = overlayView;
        this.includeButton = includeButton;
        setContainedBinding(this.includeButton);
        this.spacerView = spacerView;
        this.includeSearch = includeSearch;
        setContainedBinding(this.includeSearch);
        this.includeRemark = includeRemark;
        setContainedBinding(this.includeRemark);
        this.footerView = footerView;
    }
    /**
     * Implemented by the concrete subclass; a null view model is allowed.
     */
    public abstract void setViewModel(@android.support.annotation.Nullable EvehicleRecipientCarScarpBikeFormViewModel viewModel);
}
