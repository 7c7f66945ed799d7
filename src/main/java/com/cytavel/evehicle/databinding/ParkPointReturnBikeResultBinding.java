/*
 * Declares the views and bindable variables of the return-bike result layout. The setters are left
 * to a subclass, which finds the views and passes them to this constructor to fill these fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeResultViewModel;

public abstract class ParkPointReturnBikeResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView mConfirmText;
    @NonNull
    public final TextView mOverdueText;
    @NonNull
    public final TextView mStatusText;
    @NonNull
    public final TextView mFooterText;
    @NonNull
    public final TextView mActionText;
    @NonNull
    public final ImageView mOkIcon;
    @NonNull
    public final TextView mRemarkText;
    @Bindable
    protected EVehicleParkPointReturnBikeResultViewModel mResultViewModel;
    @Bindable
    protected OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable OnClickListener onClickListener);

    public abstract void setResultViewModel(@Nullable EVehicleParkPointReturnBikeResultViewModel eVehicleParkPointReturnBikeResultViewModel);

    /**
     * Views are stored by argument position, not by parameter name, so a subclass must pass them
     * in this order: confirm, overdue, status, footer, action, icon, remark.
     */
    protected ParkPointReturnBikeResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView confirm, TextView overdue, TextView parkPointText, TextView parkTipTv, TextView resultOkTv, ImageView parkTip, TextView mRemarkText) {
        super(bindingComponent, root, localFieldCount);
        this.mConfirmText = confirm;
        this.mOverdueText = overdue;
        this.mStatusText = parkPointText;
        this.mFooterText = parkTipTv;
        this.mActionText = resultOkTv;
        this.mOkIcon = parkTip;
        this.mRemarkText = mRemarkText;
    }
}
