/*
 * Connects ScrapedBikeDetailActivity to its layout. The constructor looks up each view by id in
 * the source view, checks its type and stores it in the matching field of the activity. unbind()
 * sets every one of those fields back to null, and it may run only once: after the first call,
 * target is null and a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.ScrapApplyStatusView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapedBikeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are in place. Null means unbind() has already run.
     */
    private ScrapedBikeDetailActivity target;

    @UiThread
    public ScrapedBikeDetailActivity_ViewBinding(ScrapedBikeDetailActivity target, View source) {
        AppMethodBeat.i(92475);
        this.target = target;
        // findRequiredViewAsType fails with an IllegalStateException if the id is missing or the
        // view has a different type. The quoted field name goes into that message.
        target.mBikeNo = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'mBikeNo'", TextView.class);
        target.mFrameNo = Utils.findRequiredViewAsType(source, R.id.frame_no, "field 'mFrameNo'", TextView.class);
        target.noPassLay = Utils.findRequiredViewAsType(source, R.id.no_pass_reason_lay, "field 'noPassLay'", LinearLayout.class);
        target.mNoPassReason = Utils.findRequiredViewAsType(source, R.id.no_pass_reason, "field 'mNoPassReason'", TextView.class);
        target.mBikeName = Utils.findRequiredViewAsType(source, R.id.bike_name, "field 'mBikeName'", TextView.class);
        target.mScrapReason = Utils.findRequiredViewAsType(source, R.id.scrap_reason, "field 'mScrapReason'", TextView.class);
        target.mIbivImageAll = Utils.findRequiredViewAsType(source, R.id.ibiv_image_all, "field 'mIbivImageAll'", ImageBatchView.class);
        target.mDescAll = Utils.findRequiredViewAsType(source, R.id.desc_all, "field 'mDescAll'", TextView.class);
        target.mIbivImagePart = Utils.findRequiredViewAsType(source, R.id.ibiv_image_part, "field 'mIbivImagePart'", ImageBatchView.class);
        target.mDescPart = Utils.findRequiredViewAsType(source, R.id.desc_part, "field 'mDescPart'", TextView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", ScrapApplyStatusView.class);
        target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.scrap_apply_username, "field 'mApplyUsername'", TextView.class);
        target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.scrap_apply_time, "field 'mApplyTime'", TextView.class);
        target.mApprovalUsername = Utils.findRequiredViewAsType(source, R.id.scrap_approval_username, "field 'mApprovalUsername'", TextView.class);
        target.mApprovalTime = Utils.findRequiredViewAsType(source, R.id.scrap_approval_time, "field 'mApprovalTime'", TextView.class);
        // This field is declared as a plain ViewGroup, so any layout container type is accepted
        // here.
        target.mApprovalLayout = Utils.findRequiredViewAsType(source, R.id.ll_approval_layout, "field 'mApprovalLayout'", ViewGroup.class);
        AppMethodBeat.o(92475);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92476);
        // The local copy keeps the activity reachable, so its fields can still be cleared after
        // this.target is set to null.
        ScrapedBikeDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit call runs before the throw, so the matching AppMethodBeat.i call is
            // closed on the error path too.
            AppMethodBeat.o(92476);
            throw exception;
        } else {
            // Clearing target first is what makes any later unbind() call take the exception
            // branch.
            this.target = null;
            target.mBikeNo = null;
            target.mFrameNo = null;
            target.noPassLay = null;
            target.mNoPassReason = null;
            target.mBikeName = null;
            target.mScrapReason = null;
            target.mIbivImageAll = null;
            target.mDescAll = null;
            target.mIbivImagePart = null;
            target.mDescPart = null;
            target.mHeadView = null;
            target.mApplyUsername = null;
            target.mApplyTime = null;
            target.mApprovalUsername = null;
            target.mApprovalTime = null;
            target.mApprovalLayout = null;
            AppMethodBeat.o(92476);
        }
    }
}
