/*
 * Declares the binding type for a breakdown-part layout, exposing a counted text editor and an
 * image adder. It carries two bindable inputs: a ParkPointReturnBikeState as the view model and a
 * BrokenBikePartView.BrokenBikePartDelegate describing the broken part. A concrete subclass
 * decides how calls to the two setters turn into view updates.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget.BrokenBikePartView;

public abstract class BusinessEvehicleParkPointBreakdownPartBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithNum mEditText;
    @NonNull
    public final ImgAdderView mImageAdder;
    /**
     * Each bindable field has its own abstract setter below, and a subclass supplies the storing
     * and the rebinding.
     */
    @Bindable
    protected ParkPointReturnBikeState mViewModel;
    @Bindable
    protected BrokenBikePartView.BrokenBikePartDelegate mBrokenPartInfo;

    protected BusinessEvehicleParkPointBreakdownPartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditTextWithNum mEditText
        , ImgAdderView mImageAdder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = mEditText;
        this.mImageAdder = mImageAdder;
    }

    public abstract void setViewModel(@Nullable ParkPointReturnBikeState viewModel);

    public abstract void setBrokenPartInfo(@Nullable BrokenBikePartView.BrokenBikePartDelegate brokenPartInfo);
}
