package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;

/**
 * Base of the recover task's info header (business_evehicle_view_recover_task_detail_info): the
 * renter, bike and order rows with their status texts; the subclass binds the view model.
 */
public abstract class RecoverTaskDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView renterCallImage;

    @NonNull
    public final TextView orderDetailButton;

    @NonNull
    public final TextView bikeDetailButton;

    @NonNull
    public final Guideline recoverTaskDetailInfoGuideBottom;

    @NonNull
    public final Guideline recoverTaskDetailInfoGuideLeft;

    @NonNull
    public final Guideline recoverTaskDetailInfoGuideRight;

    @NonNull
    public final Guideline recoverTaskDetailInfoGuideTop;

    @NonNull
    public final View renterDivider;

    @NonNull
    public final View orderDivider;

    @NonNull
    public final View bikeDivider;

    @NonNull
    public final TextView renterNameLabel;

    @NonNull
    public final TextView expireTimeLabel;

    @NonNull
    public final TextView orderNoLabel;

    @NonNull
    public final TextView orderIdLabel;

    @NonNull
    public final TextView bikeNoLabel;

    @NonNull
    public final TextView bikeSpecLabel;

    @NonNull
    public final TextView renterNameText;

    @NonNull
    public final TextView expireTimeText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView bikeNoText;

    @NonNull
    public final TextView bikeSpecText;

    @NonNull
    public final ConstraintLayout recoverTaskDetailLayoutInfo;

    @NonNull
    public final ConstraintLayout recoverTaskDetailLayoutStatus;

    @NonNull
    public final Guideline recoverTaskDetailStatusGuideLeft;

    @NonNull
    public final TextView finishDateText;

    @NonNull
    public final TextView status261NameText;

    @NonNull
    public final TextView status261DescText;

    @NonNull
    public final TextView status260DescText;

    @NonNull
    public final TextView statusNameText;

    @NonNull
    public final TextView status258NameText;

    @NonNull
    public final TextView status259DescText;

    @NonNull
    public final TextView status257NameText;

    @Bindable
    protected RecoverTaskDetailViewModel mViewModel;

    protected RecoverTaskDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView renterCallImage
            , TextView orderDetailButton
            , TextView bikeDetailButton
            , Guideline recoverTaskDetailInfoGuideBottom
            , Guideline recoverTaskDetailInfoGuideLeft
            , Guideline recoverTaskDetailInfoGuideRight
            , Guideline recoverTaskDetailInfoGuideTop
            , View renterDivider
            , View orderDivider
            , View bikeDivider
            , TextView renterNameLabel
            , TextView expireTimeLabel
            , TextView orderNoLabel
            , TextView orderIdLabel
            , TextView bikeNoLabel
            , TextView bikeSpecLabel
            , TextView renterNameText
            , TextView expireTimeText
            , TextView orderNoText
            , TextView orderIdText
            , TextView bikeNoText
            , TextView bikeSpecText
            , ConstraintLayout recoverTaskDetailLayoutInfo
            , ConstraintLayout recoverTaskDetailLayoutStatus
            , Guideline recoverTaskDetailStatusGuideLeft
            , TextView finishDateText
            , TextView status261NameText
            , TextView status261DescText
            , TextView status260DescText
            , TextView statusNameText
            , TextView status258NameText
            , TextView status259DescText
            , TextView status257NameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.renterCallImage = renterCallImage;
        this.orderDetailButton = orderDetailButton;
        this.bikeDetailButton = bikeDetailButton;
        this.recoverTaskDetailInfoGuideBottom = recoverTaskDetailInfoGuideBottom;
        this.recoverTaskDetailInfoGuideLeft = recoverTaskDetailInfoGuideLeft;
        this.recoverTaskDetailInfoGuideRight = recoverTaskDetailInfoGuideRight;
        this.recoverTaskDetailInfoGuideTop = recoverTaskDetailInfoGuideTop;
        this.renterDivider = renterDivider;
        this.orderDivider = orderDivider;
        this.bikeDivider = bikeDivider;
        this.renterNameLabel = renterNameLabel;
        this.expireTimeLabel = expireTimeLabel;
        this.orderNoLabel = orderNoLabel;
        this.orderIdLabel = orderIdLabel;
        this.bikeNoLabel = bikeNoLabel;
        this.bikeSpecLabel = bikeSpecLabel;
        this.renterNameText = renterNameText;
        this.expireTimeText = expireTimeText;
        this.orderNoText = orderNoText;
        this.orderIdText = orderIdText;
        this.bikeNoText = bikeNoText;
        this.bikeSpecText = bikeSpecText;
        this.recoverTaskDetailLayoutInfo = recoverTaskDetailLayoutInfo;
        this.recoverTaskDetailLayoutStatus = recoverTaskDetailLayoutStatus;
        this.recoverTaskDetailStatusGuideLeft = recoverTaskDetailStatusGuideLeft;
        this.finishDateText = finishDateText;
        this.status261NameText = status261NameText;
        this.status261DescText = status261DescText;
        this.status260DescText = status260DescText;
        this.statusNameText = statusNameText;
        this.status258NameText = status258NameText;
        this.status259DescText = status259DescText;
        this.status257NameText = status257NameText;
    }

    public abstract void setViewModel(@Nullable RecoverTaskDetailViewModel viewModel);

}
