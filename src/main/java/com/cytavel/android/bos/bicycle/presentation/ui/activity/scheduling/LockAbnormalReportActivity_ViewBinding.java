/*
 * Binds a scroll view, several text views, two image batch views and a remark editor into the
 * fields of a LockAbnormalReportActivity, and wires its submit button to onViewClicked. The
 * constructor looks up each required view inside the given root and stores it straight into the
 * activity's fields. It also attaches a debounced click listener to the submit view. unbind undoes
 * all of this once: it drops the target, nulls every bound field and detaches the listener, so
 * neither side keeps the other reachable.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LockAbnormalReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private LockAbnormalReportActivity target;
    /**
     * Kept only so unbind can remove the click listener from the submit button.
     */
    private View submitView;

    @UiThread
    public LockAbnormalReportActivity_ViewBinding(final LockAbnormalReportActivity lockAbnormalReportActivity, View view) {
        // Each AppMethodBeat.i here is matched by an AppMethodBeat.o with the same number on every
        // way out, including the throw path in unbind.
        AppMethodBeat.i(93751);
        this.target = lockAbnormalReportActivity;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // root or the view has another type, so a layout mismatch fails at bind time rather than
        // later.
        lockAbnormalReportActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        lockAbnormalReportActivity.tvScheduleType = Utils.findRequiredViewAsType(view, R.id.tv_schedule_type, "field 'tvScheduleType'", TextView.class);
        lockAbnormalReportActivity.tvBikeNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
        lockAbnormalReportActivity.ibivQrcodeImg = Utils.findRequiredViewAsType(view, R.id.ibiv_qrcode_img, "field 'ibivQrcodeImg'", ImageBatchView.class);
        lockAbnormalReportActivity.ibivBikeLockImg = Utils.findRequiredViewAsType(view, R.id.ibiv_bike_lock_img, "field 'ibivBikeLockImg'", ImageBatchView.class);
        lockAbnormalReportActivity.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", CompatibleScrollEditText.class);
        lockAbnormalReportActivity.tvRemarkNum = Utils.findRequiredViewAsType(view, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        // The submit view is looked up once and used both for the field and for the listener; the
        // message names the field and the handler so either failure can be traced.
        View submitButton = Utils.findRequiredView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
        lockAbnormalReportActivity.tvBtnSubmit = Utils.castView(submitButton, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        this.submitView = submitButton;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable post has run, so a quick double tap reaches onViewClicked once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93750);
                lockAbnormalReportActivity.onViewClicked();
                AppMethodBeat.o(93750);
            }
        });
        AppMethodBeat.o(93751);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93752);
        LockAbnormalReportActivity lockAbnormalReportActivity = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already released.
        if (lockAbnormalReportActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93752);
            throw illegalStateException;
        }
        // Target is cleared before the fields, so any later call stops at the check above.
        this.target = null;
        lockAbnormalReportActivity.scrollView = null;
        lockAbnormalReportActivity.tvScheduleType = null;
        lockAbnormalReportActivity.tvBikeNo = null;
        lockAbnormalReportActivity.ibivQrcodeImg = null;
        lockAbnormalReportActivity.ibivBikeLockImg = null;
        lockAbnormalReportActivity.etRemark = null;
        lockAbnormalReportActivity.tvRemarkNum = null;
        lockAbnormalReportActivity.tvBtnSubmit = null;
        // The anonymous listener captures the activity, so leaving it set would keep the activity
        // reachable from the view.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        AppMethodBeat.o(93752);
    }
}
