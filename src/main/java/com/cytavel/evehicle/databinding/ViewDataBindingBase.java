package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskRecordItemViewModel;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base of one recover task record (business_evehicle_item_recover_task_detail_record): the chaser,
 * fee, remark, description and photo rows; the subclass binds the record's view model.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView chaserPhoneView;

    @NonNull
    public final Guideline recoverTaskDetailRecordGuideLeft;

    @NonNull
    public final Guideline recoverTaskDetailRecordGuideRight;

    @NonNull
    public final Guideline recoverTaskDetailRecordGuideTop;

    @NonNull
    public final TextView chaserNameLabel;

    @NonNull
    public final FrameLayout recoverTaskDetailRecordKeyBenchmark;

    @NonNull
    public final TextView compensationLabel;

    @NonNull
    public final TextView brokenDescLabel;

    @NonNull
    public final TextView firstRemarkLabel;

    @NonNull
    public final TextView typePhotosLabel;

    @NonNull
    public final TextView overdueFeeLabel;

    @NonNull
    public final TextView secondRemarkLabel;

    @NonNull
    public final TextView chaseFeeLabel;

    @NonNull
    public final TextView thirdRemarkLabel;

    @NonNull
    public final TextView typeDescLabel;

    @NonNull
    public final Space recoverTaskDetailRecordSpaceTitleBottom;

    @NonNull
    public final View chaserSeparator;

    @NonNull
    public final TextView recordTimeText;

    @NonNull
    public final TextView recordTitleText;

    @NonNull
    public final TextView chaserNameText;

    @NonNull
    public final TextView compensationText;

    @NonNull
    public final TextView brokenDescText;

    @NonNull
    public final TextView firstRemarkText;

    @NonNull
    public final FlexboxLayout typePhotosLayout;

    @NonNull
    public final TextView overdueFeeText;

    @NonNull
    public final TextView secondRemarkText;

    @NonNull
    public final TextView chaseFeeText;

    @NonNull
    public final TextView thirdRemarkText;

    @NonNull
    public final TextView typeDescText;

    @Bindable
    protected RecoverTaskRecordItemViewModel viewModel;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView chaserPhoneView
            , Guideline recoverTaskDetailRecordGuideLeft
            , Guideline recoverTaskDetailRecordGuideRight
            , Guideline recoverTaskDetailRecordGuideTop
            , TextView chaserNameLabel
            , FrameLayout recoverTaskDetailRecordKeyBenchmark
            , TextView compensationLabel
            , TextView brokenDescLabel
            , TextView firstRemarkLabel
            , TextView typePhotosLabel
            , TextView overdueFeeLabel
            , TextView secondRemarkLabel
            , TextView chaseFeeLabel
            , TextView thirdRemarkLabel
            , TextView typeDescLabel
            , Space recoverTaskDetailRecordSpaceTitleBottom
            , View chaserSeparator
            , TextView recordTimeText
            , TextView recordTitleText
            , TextView chaserNameText
            , TextView compensationText
            , TextView brokenDescText
            , TextView firstRemarkText
            , FlexboxLayout typePhotosLayout
            , TextView overdueFeeText
            , TextView secondRemarkText
            , TextView chaseFeeText
            , TextView thirdRemarkText
            , TextView typeDescText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chaserPhoneView = chaserPhoneView;
        this.recoverTaskDetailRecordGuideLeft = recoverTaskDetailRecordGuideLeft;
        this.recoverTaskDetailRecordGuideRight = recoverTaskDetailRecordGuideRight;
        this.recoverTaskDetailRecordGuideTop = recoverTaskDetailRecordGuideTop;
        this.chaserNameLabel = chaserNameLabel;
        this.recoverTaskDetailRecordKeyBenchmark = recoverTaskDetailRecordKeyBenchmark;
        this.compensationLabel = compensationLabel;
        this.brokenDescLabel = brokenDescLabel;
        this.firstRemarkLabel = firstRemarkLabel;
        this.typePhotosLabel = typePhotosLabel;
        this.overdueFeeLabel = overdueFeeLabel;
        this.secondRemarkLabel = secondRemarkLabel;
        this.chaseFeeLabel = chaseFeeLabel;
        this.thirdRemarkLabel = thirdRemarkLabel;
        this.typeDescLabel = typeDescLabel;
        this.recoverTaskDetailRecordSpaceTitleBottom = recoverTaskDetailRecordSpaceTitleBottom;
        this.chaserSeparator = chaserSeparator;
        this.recordTimeText = recordTimeText;
        this.recordTitleText = recordTitleText;
        this.chaserNameText = chaserNameText;
        this.compensationText = compensationText;
        this.brokenDescText = brokenDescText;
        this.firstRemarkText = firstRemarkText;
        this.typePhotosLayout = typePhotosLayout;
        this.overdueFeeText = overdueFeeText;
        this.secondRemarkText = secondRemarkText;
        this.chaseFeeText = chaseFeeText;
        this.thirdRemarkText = thirdRemarkText;
        this.typeDescText = typeDescText;
    }

    public abstract void setViewModel(@Nullable RecoverTaskRecordItemViewModel viewModel);

}
