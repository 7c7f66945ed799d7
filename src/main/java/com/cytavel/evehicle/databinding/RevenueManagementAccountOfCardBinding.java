package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;

/**
 * Base of the revenue account card (business_evehicle_view_revenue_management_account_of_card); the
 * subclass binds its view model.
 */
public abstract class RevenueManagementAccountOfCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView preButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView timeRangeView;

    @NonNull
    public final Space dividerSpace;

    @NonNull
    public final FrameLayout revenueManagementAccountOfLayoutDate;

    @NonNull
    public final FrameLayout statusLayoutOne;

    @NonNull
    public final FrameLayout tipLayout;

    @NonNull
    public final TextView tipContentText;

    @NonNull
    public final TextView tipTitleText;

    @NonNull
    public final TextView timeRangeText;

    @NonNull
    public final TextView statusLabelOne;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView statusLabelTwo;

    @NonNull
    public final TextView outcomeText;

    @NonNull
    public final TextView statusLabelThree;

    @NonNull
    public final TextView netIncomeText;

    @Bindable
    protected RevenueManagementAccountOfViewModel viewModel;

    protected RevenueManagementAccountOfCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView preButton
            , ImageView nextButton
            , TextView timeRangeView
            , Space dividerSpace
            , FrameLayout revenueManagementAccountOfLayoutDate
            , FrameLayout statusLayoutOne
            , FrameLayout tipLayout
            , TextView tipContentText
            , TextView tipTitleText
            , TextView timeRangeText
            , TextView statusLabelOne
            , TextView incomeText
            , TextView statusLabelTwo
            , TextView outcomeText
            , TextView statusLabelThree
            , TextView netIncomeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.preButton = preButton;
        this.nextButton = nextButton;
        this.timeRangeView = timeRangeView;
        this.dividerSpace = dividerSpace;
        this.revenueManagementAccountOfLayoutDate = revenueManagementAccountOfLayoutDate;
        this.statusLayoutOne = statusLayoutOne;
        this.tipLayout = tipLayout;
        this.tipContentText = tipContentText;
        this.tipTitleText = tipTitleText;
        this.timeRangeText = timeRangeText;
        this.statusLabelOne = statusLabelOne;
        this.incomeText = incomeText;
        this.statusLabelTwo = statusLabelTwo;
        this.outcomeText = outcomeText;
        this.statusLabelThree = statusLabelThree;
        this.netIncomeText = netIncomeText;
    }

    public abstract void setViewModel(@Nullable RevenueManagementAccountOfViewModel viewModel);

}
