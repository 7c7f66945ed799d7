/*
 * Binds the scrap examine detail screen's views into the activity's fields, wires its refuse and
 * pass buttons to the activity's click methods, and undoes all of it on unbind. All the work
 * happens during construction. Each required view is looked up under the given root, cast, and
 * written directly onto the activity, so those fields are set only once the binding exists. The
 * binding keeps the target activity and both button views as its own state, and unbind uses that
 * state to clear the fields and detach the listeners. Unbind works once; a second call throws.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Target doubles as the "still bound" flag: it is non-null from construction until unbind clears
 * it.
 */
public class ElectricBikeScrapExamineDetailActivity_ViewBinding implements Unbinder {
    private ElectricBikeScrapExamineDetailActivity target;
    /**
     * The button views are kept here only so unbind can remove their click listeners, since the
     * activity has no fields for them.
     */
    private View tvPassView;
    private View tvRefuseView;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity window.
     * The trace entry comes after this(...) because Java requires the delegating call first, so
     * the traced span here does not cover the lookups.
     */
    @UiThread
    public ElectricBikeScrapExamineDetailActivity_ViewBinding(ElectricBikeScrapExamineDetailActivity electricBikeScrapExamineDetailActivity) {
        this(electricBikeScrapExamineDetailActivity, electricBikeScrapExamineDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(50103);
        AppMethodBeat.o(50103);
    }

    /**
     * Every lookup below uses a required variant. It throws if the id is missing from the layout
     * or, for the typed form, if the view is of another class, and the quoted text names the field
     * or method in that error. The activity parameter is final because both anonymous listeners
     * capture it.
     */
    @UiThread
    public ElectricBikeScrapExamineDetailActivity_ViewBinding(final ElectricBikeScrapExamineDetailActivity electricBikeScrapExamineDetailActivity, View view) {
        AppMethodBeat.i(50104);
        this.target = electricBikeScrapExamineDetailActivity;
        electricBikeScrapExamineDetailActivity.mBikeNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_no, "field 'mBikeNo'", TextView.class);
        electricBikeScrapExamineDetailActivity.mBikeBodyNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_body_no, "field 'mBikeBodyNo'", TextView.class);
        electricBikeScrapExamineDetailActivity.mTvBikeVersion = Utils.findRequiredViewAsType(view, R.id.tv_bike_version, "field 'mTvBikeVersion'", TextView.class);
        electricBikeScrapExamineDetailActivity.mTvCityName = Utils.findRequiredViewAsType(view, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
        electricBikeScrapExamineDetailActivity.mTvPartRemark = Utils.findRequiredViewAsType(view, R.id.et_part_photo_desc, "field 'mTvPartRemark'", TextView.class);
        electricBikeScrapExamineDetailActivity.mRvPartPhoto = Utils.findRequiredViewAsType(view, R.id.photo_part_rv, "field 'mRvPartPhoto'", ImageBatchView.class);
        electricBikeScrapExamineDetailActivity.mTvWholeRemark = Utils.findRequiredViewAsType(view, R.id.tv_whole_photo_desc, "field 'mTvWholeRemark'", TextView.class);
        electricBikeScrapExamineDetailActivity.mRvWholePhoto = Utils.findRequiredViewAsType(view, R.id.photo_whole_rv, "field 'mRvWholePhoto'", ImageBatchView.class);
        electricBikeScrapExamineDetailActivity.mTvRefuseReason = Utils.findRequiredViewAsType(view, R.id.tv_refuse_reason, "field 'mTvRefuseReason'", TextView.class);
        electricBikeScrapExamineDetailActivity.mTvScrapReason = Utils.findRequiredViewAsType(view, R.id.tv_scrap_reason, "field 'mTvScrapReason'", TextView.class);
        electricBikeScrapExamineDetailActivity.mTvApplyTime = Utils.findRequiredViewAsType(view, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
        electricBikeScrapExamineDetailActivity.mProcessLayout = Utils.findRequiredViewAsType(view, R.id.process_layout, "field 'mProcessLayout'", LinearLayout.class);
        electricBikeScrapExamineDetailActivity.mSubmitLayout = Utils.findRequiredViewAsType(view, R.id.submit_layout, "field 'mSubmitLayout'", RelativeLayout.class);
        electricBikeScrapExamineDetailActivity.mIvProcess = Utils.findRequiredViewAsType(view, R.id.iv_examine_process, "field 'mIvProcess'", ImageView.class);
        electricBikeScrapExamineDetailActivity.mTvProcessDesc = Utils.findRequiredViewAsType(view, R.id.tv_examine_desc, "field 'mTvProcessDesc'", TextView.class);
        // Only a plain View is needed for the button, since it is used just to hold a click
        // listener.
        View refuseButton = Utils.findRequiredView(view, R.id.tv_refuse, "method 'clickRefuse'");
        this.tvRefuseView = refuseButton;
        // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
        // dispatched. A quick double tap therefore cannot run refuse and pass back to back.
        refuseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50101);
                // The listener reaches the activity through the captured parameter, so the button
                // keeps the activity reachable until unbind removes the listener.
                electricBikeScrapExamineDetailActivity.clickRefuse();
                AppMethodBeat.o(50101);
            }
        });
        View passButton = Utils.findRequiredView(view, R.id.tv_pass, "method 'clickPass'");
        this.tvPassView = passButton;
        passButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50102);
                electricBikeScrapExamineDetailActivity.clickPass();
                AppMethodBeat.o(50102);
            }
        });
        AppMethodBeat.o(50104);
    }

    /**
     * Target is nulled before anything else, so a repeated call takes the throw path below.
     * Resetting the fields drops the activity's references to the bound views, and clearing the
     * listeners drops each button's reference back to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50105);
        ElectricBikeScrapExamineDetailActivity electricBikeScrapExamineDetailActivity = this.target;
        if (electricBikeScrapExamineDetailActivity != null) {
            this.target = null;
            electricBikeScrapExamineDetailActivity.mBikeNo = null;
            electricBikeScrapExamineDetailActivity.mBikeBodyNo = null;
            electricBikeScrapExamineDetailActivity.mTvBikeVersion = null;
            electricBikeScrapExamineDetailActivity.mTvCityName = null;
            electricBikeScrapExamineDetailActivity.mTvPartRemark = null;
            electricBikeScrapExamineDetailActivity.mRvPartPhoto = null;
            electricBikeScrapExamineDetailActivity.mTvWholeRemark = null;
            electricBikeScrapExamineDetailActivity.mRvWholePhoto = null;
            electricBikeScrapExamineDetailActivity.mTvRefuseReason = null;
            electricBikeScrapExamineDetailActivity.mTvScrapReason = null;
            electricBikeScrapExamineDetailActivity.mTvApplyTime = null;
            electricBikeScrapExamineDetailActivity.mProcessLayout = null;
            electricBikeScrapExamineDetailActivity.mSubmitLayout = null;
            electricBikeScrapExamineDetailActivity.mIvProcess = null;
            electricBikeScrapExamineDetailActivity.mTvProcessDesc = null;
            this.tvRefuseView.setOnClickListener(null);
            this.tvRefuseView = null;
            this.tvPassView.setOnClickListener(null);
            this.tvPassView = null;
            AppMethodBeat.o(50105);
            return;
        }
        // The trace exit is recorded before throwing so the entry at the top of the method stays
        // paired on this path too.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(50105);
        throw illegalStateException;
    }
}
