/*
 * Implements the ButterKnife Unbinder for BikeScrapApproveDetailActivity. The constructor looks up
 * each required view in the source view and writes it into the activity's fields. It also attaches
 * click listeners to approve-again, pass and no-pass that forward to the activity's onClick.
 * unbind reverses this: it nulls the fields and detaches the listeners, and it may only run once
 * per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds the target activity and the three clickable views, so that unbind can reach them later.
 */
public class BikeScrapApproveDetailActivity_ViewBinding implements Unbinder {
    private BikeScrapApproveDetailActivity target;
    /**
     * Clickable views are kept here because pass and no-pass have no activity field, and unbind
     * would otherwise have no way to detach their listeners.
     */
    private View viewApproveAgain;
    private View viewPass;
    private View viewUnPass;

    @UiThread
    public BikeScrapApproveDetailActivity_ViewBinding(BikeScrapApproveDetailActivity target, View source) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the constructor for Matrix method tracing.
        // Each exit must be paired with its entry.
        AppMethodBeat.i(92428);
        this.target = target;
        target.mApproveCount = Utils.findRequiredViewAsType(source, R.id.approve_count, "field 'mApproveCount'", TextView.class);
        target.mApplyStatusImg = Utils.findRequiredViewAsType(source, R.id.apply_status_img, "field 'mApplyStatusImg'", ImageView.class);
        target.mApproveResult = Utils.findRequiredViewAsType(source, R.id.approve_result, "field 'mApproveResult'", TextView.class);
        target.mNoPassReason = Utils.findRequiredViewAsType(source, R.id.no_pass_reason, "field 'mNoPassReason'", TextView.class);
        target.mApproveResultLay = Utils.findRequiredViewAsType(source, R.id.approve_result_lay, "field 'mApproveResultLay'", RelativeLayout.class);
        target.mScrapReason = Utils.findRequiredViewAsType(source, R.id.scrap_reason, "field 'mScrapReason'", TextView.class);
        target.mIbivImageAll = Utils.findRequiredViewAsType(source, R.id.ibiv_image_all, "field 'mIbivImageAll'", ImageBatchView.class);
        target.mDescAll = Utils.findRequiredViewAsType(source, R.id.desc_all, "field 'mDescAll'", TextView.class);
        target.mIbivImagePart = Utils.findRequiredViewAsType(source, R.id.ibiv_image_part, "field 'mIbivImagePart'", ImageBatchView.class);
        target.mDescPart = Utils.findRequiredViewAsType(source, R.id.desc_part, "field 'mDescPart'", TextView.class);
        target.mBikeKind = Utils.findRequiredViewAsType(source, R.id.bike_kind, "field 'mBikeKind'", TextView.class);
        target.mBikeNo = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'mBikeNo'", TextView.class);
        target.mBikeFrameNo = Utils.findRequiredViewAsType(source, R.id.bike_frame_no, "field 'mBikeFrameNo'", TextView.class);
        target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
        // Approve-again is both a field and a click target. It is looked up once, then cast into
        // the field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.approve_again, "field 'approveAgain' and method 'onClick'");
        target.approveAgain = Utils.castView(view, R.id.approve_again, "field 'approveAgain'", TextView.class);
        viewApproveAgain = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92425);
                target.onClick(v);
                AppMethodBeat.o(92425);
            }
        });
        target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.scrap_apply_username, "field 'mApplyUsername'", TextView.class);
        target.mApplyUserPhone = Utils.findRequiredViewAsType(source, R.id.scrap_apply_user_phone, "field 'mApplyUserPhone'", TextView.class);
        target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.scrap_apply_time, "field 'mApplyTime'", TextView.class);
        target.mApprovalLayout = Utils.findRequiredViewAsType(source, R.id.ll_approval_layout, "field 'mApprovalLayout'", ViewGroup.class);
        target.mApprovalUsername = Utils.findRequiredViewAsType(source, R.id.scrap_approval_username, "field 'mApprovalUsername'", TextView.class);
        target.mApprovalTime = Utils.findRequiredViewAsType(source, R.id.scrap_approval_time, "field 'mApprovalTime'", TextView.class);
        // Pass and no-pass only get click listeners, with no activity field, so the view is stored
        // in this binding only.
        view = Utils.findRequiredView(source, R.id.pass, "method 'onClick'");
        viewPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92426);
                target.onClick(v);
                AppMethodBeat.o(92426);
            }
        });
        view = Utils.findRequiredView(source, R.id.un_pass, "method 'onClick'");
        viewUnPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92427);
                target.onClick(v);
                AppMethodBeat.o(92427);
            }
        });
        AppMethodBeat.o(92428);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92429);
        BikeScrapApproveDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw, so the entry from the start of unbind
            // is still closed on this path.
            AppMethodBeat.o(92429);
            throw illegalStateException;
        } else {
            // Clearing target first makes any later unbind call take the exception path.
            this.target = null;
            target.mApproveCount = null;
            target.mApplyStatusImg = null;
            target.mApproveResult = null;
            target.mNoPassReason = null;
            target.mApproveResultLay = null;
            target.mScrapReason = null;
            target.mIbivImageAll = null;
            target.mDescAll = null;
            target.mIbivImagePart = null;
            target.mDescPart = null;
            target.mBikeKind = null;
            target.mBikeNo = null;
            target.mBikeFrameNo = null;
            target.mBottomLay = null;
            target.approveAgain = null;
            target.mApplyUsername = null;
            target.mApplyUserPhone = null;
            target.mApplyTime = null;
            target.mApprovalLayout = null;
            target.mApprovalUsername = null;
            target.mApprovalTime = null;
            // Removing the listeners drops their references to the activity, so the views no
            // longer keep it alive once the bindings are cleared.
            this.viewApproveAgain.setOnClickListener((View.OnClickListener) null);
            this.viewApproveAgain = null;
            this.viewPass.setOnClickListener((View.OnClickListener) null);
            this.viewPass = null;
            this.viewUnPass.setOnClickListener((View.OnClickListener) null);
            this.viewUnPass = null;
            AppMethodBeat.o(92429);
        }
    }
}
