/*
 * Looks up the confirm-result screen's views in source and assigns seven activity fields. Clicks
 * on the confirm button go to confirmClick and clicks on the feedback row go to feedbackChecked.
 * Every lookup is required, so the constructor fails at bind time if the layout lacks an id or
 * holds a view of another type. unbind clears the fields, detaches both listeners and may run only
 * once.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MakeSureDispensesResultActivity_ViewBinding implements Unbinder {
    private MakeSureDispensesResultActivity target;

    /**
     * The two clickable views, kept so unbind can remove their listeners. viewConfirm is the same
     * object as mConfirm, while the feedback row has no activity field.
     */
    private View viewConfirm;
    private View viewFeedbackInfoLayout;

    @UiThread
    public MakeSureDispensesResultActivity_ViewBinding(final MakeSureDispensesResultActivity target, View source) {
        AppMethodBeat.i(84933);
        this.target = target;

        View view;
        target.mRecycleBikeCount = Utils.findRequiredViewAsType(source, R.id.recycle_bike_count, "field 'mRecycleBikeCount'", TextView.class);
        target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'confirmClick'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        viewConfirm = view;
        // Debouncing ignores further clicks on bound views until a runnable posted by the first
        // click re-enables them, so a double tap calls confirmClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84931);
                target.confirmClick();
                AppMethodBeat.o(84931);
            }
        });
        target.mSpotBikeList = Utils.findRequiredViewAsType(source, R.id.elv_spot_bike_list, "field 'mSpotBikeList'", ListView.class);
        target.mFeedBackInfoList = Utils.findRequiredViewAsType(source, R.id.elv_feedback_info_list, "field 'mFeedBackInfoList'", ListView.class);
        target.mFeedbackInfoCB = Utils.findRequiredViewAsType(source, R.id.cb_feedback_info, "field 'mFeedbackInfoCB'", CheckBox.class);
        target.mOtherInfo = Utils.findRequiredViewAsType(source, R.id.et_feedback_other_info, "field 'mOtherInfo'", EditText.class);
        // The feedback row is bound only to feedbackChecked, which toggles the checkbox and the
        // reason list.
        view = Utils.findRequiredView(source, R.id.rl_feedback_info_layout, "method 'feedbackChecked'");
        viewFeedbackInfoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84932);
                target.feedbackChecked();
                AppMethodBeat.o(84932);
            }
        });
        AppMethodBeat.o(84933);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(84934);
        MakeSureDispensesResultActivity target = this.target;
        // target doubles as the bound flag. A second unbind finds null and throws, after first
        // closing the trace frame.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(84934);
            throw localIllegalStateException;
        }
        this.target = null;
        target.mRecycleBikeCount = null;
        target.mIbivImage = null;
        target.mConfirm = null;
        target.mSpotBikeList = null;
        target.mFeedBackInfoList = null;
        target.mFeedbackInfoCB = null;
        target.mOtherInfo = null;
        // Removing the listeners releases the anonymous classes, which hold a reference to the
        // activity.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewFeedbackInfoLayout.setOnClickListener(null);
        viewFeedbackInfoLayout = null;
        AppMethodBeat.o(84934);
    }
}
