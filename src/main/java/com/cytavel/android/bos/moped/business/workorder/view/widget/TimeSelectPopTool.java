/*
 * Shows a drop-down popup where the user picks a start time and an end time, then passes both
 * displayed strings to a listener. setPopData must run first. It inflates the layout, makes this
 * object the click and dismiss listener, and registers it on the given lifecycle. showPop then
 * anchors the popup under a view and dims the activity window to alpha 0.7. Each picked time is
 * written to its TextView as text and as hour and minute tags, and those tags bound the other
 * field's dialog; closing restores alpha 1.0.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TimeSelectPopTool implements LifecycleObserver, View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Set by setPopData and cleared on ON_DESTROY; while it is null, no dialog opens and the
     * window alpha is left unchanged.
     */
    private FragmentActivity mActivity;

    private OnFilterTimeClickListener mListener;

    /**
     * Null until setPopData runs, so showPop and dismissPop do nothing before then.
     */
    private PopupWindow mPopupWindow;
    private LinearLayout mStartTimeLayout;
    private LinearLayout mEndTimeLayout;
    private TextView mTvEndTime;
    private TextView mTvStartTime;
    private TextView mTvConfirm;
    private TextView mTvReset;

    /**
     * Private, so instances come only from newInstance.
     */
    private TimeSelectPopTool() {
    }

    public static TimeSelectPopTool newInstance() {
        // Trace markers: each i call is paired with an o call carrying the same number, also
        // before every early return, so enter and exit stay balanced.
        AppMethodBeat.i(51058);
        TimeSelectPopTool timeSelectPopTool = new TimeSelectPopTool();
        AppMethodBeat.o(51058);
        return timeSelectPopTool;
    }

    /**
     * Changes the alpha of the activity window rather than the popup, so the content behind fades:
     * 0.7 while shown and 1.0 after. FLAG_DIM_BEHIND is added on every call, including the
     * restore.
     */
    private void setBackgroundAlpha(float alpha) {
        AppMethodBeat.i(51060);

        if (mActivity == null) {
            AppMethodBeat.o(51060);
            return;
        }

        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);

        AppMethodBeat.o(51060);
    }


    /**
     * Unbounded pick: the dialog's hour and minute are formatted through ebike_select_time into
     * the field's text and also stored raw in the two tags, which onClick later reads to decide
     * bounding.
     */
    private void timeFilterClick(final TextView tvTime) {
        AppMethodBeat.i(51064);

        if (mActivity != null) {
            new TimeSelectDialog().setOnCheckListener(new TimeSelectDialog.OnCheckListener() {
                @Override
                public void selectTime(String hour, String minute) {
                    AppMethodBeat.i(51056);
                    tvTime.setText(ResourceUtils.getFormattedString(R.string.ebike_select_time, hour, minute));
                    tvTime.setTag(R.id.moped_tag_hour, hour);
                    tvTime.setTag(R.id.moped_tag_minute, minute);
                    AppMethodBeat.o(51056);
                }
            }).show(mActivity.getSupportFragmentManager(), "");

        }

        AppMethodBeat.o(51064);
    }


    /**
     * Like the one-argument form, but it also gives the dialog the flag (onClick passes 0 for
     * start and 1 for end) and the other field's hour and minute tags.
     */
    private void timeFilterClick(final TextView tvTime, int isFirstGreatment, TextView otherTime) {
        AppMethodBeat.i(51065);

        if (mActivity != null) {
            new TimeSelectDialog().setOnCheckListener(new TimeSelectDialog.OnCheckListener() {
                @Override
                public void selectTime(String hour, String minute) {
                    AppMethodBeat.i(51057);
                    tvTime.setText(ResourceUtils.getFormattedString(R.string.ebike_select_time, hour, minute));
                    tvTime.setTag(R.id.moped_tag_hour, hour);
                    tvTime.setTag(R.id.moped_tag_minute, minute);
                    AppMethodBeat.o(51057);
                }
            }, isFirstGreatment, (String) otherTime.getTag(R.id.moped_tag_hour), (String) otherTime.getTag(R.id.moped_tag_minute))
                    .show(mActivity.getSupportFragmentManager(), "");
        }

        AppMethodBeat.o(51065);
    }

    /**
     * dismiss triggers onDismiss, which calls back here. On that pass the popup is no longer
     * showing, so only the alpha reset of 1.0 repeats.
     */
    public void dismissPop() {
        AppMethodBeat.i(51061);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();

            setBackgroundAlpha(1.0f);
        }

        AppMethodBeat.o(51061);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(51063);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.start_time_layout) {
            // The bound is used only when the end field holds a picked time in its tags.
            if (mTvEndTime.getTag(R.id.moped_tag_hour) != null && mTvEndTime.getTag(R.id.moped_tag_minute) != null){
                timeFilterClick(mTvStartTime,0,mTvEndTime);
            }else {
                timeFilterClick(mTvStartTime);
            }


        } else if (v.getId() == R.id.end_time_layout) {
            // Mirror of the start branch: the end dialog gets flag 1 and the start field's tags
            // only when both start tags are set, as after a pick and before a reset.
            if (mTvStartTime.getTag(R.id.moped_tag_hour) != null && mTvStartTime.getTag(R.id.moped_tag_minute) != null){
                timeFilterClick(mTvEndTime,1,mTvStartTime);
            }else {
                timeFilterClick(mTvEndTime);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Both strings are the visible text, so a field never picked sends its placeholder
            // string; without a listener the popup stays open.
            if (mListener != null) {
                mListener.onConfirmBtClick(mTvStartTime.getText().toString().trim(), mTvEndTime.getText().toString().trim());
                dismissPop();
            }
        } else if (v.getId() == R.id.tv_reset) {
            // Reset restores the placeholder text and clears the hour and minute tags.
            mTvStartTime.setText(R.string.please_choose_start_time);
            mTvEndTime.setText(R.string.please_choose_end_time);
            mTvStartTime.setTag(R.id.moped_tag_hour, null);
            mTvStartTime.setTag(R.id.moped_tag_minute, null);
            mTvEndTime.setTag(R.id.moped_tag_hour, null);
            mTvEndTime.setTag(R.id.moped_tag_minute, null);
        }
        AppMethodBeat.o(51063);
    }

    @Override
    public void onDismiss() {
        AppMethodBeat.i(51066);
        dismissPop();
        AppMethodBeat.o(51066);
    }

    /**
     * Dismisses the popup and drops both references so the popup no longer holds the activity.
     * After this, showPop and setBackgroundAlpha do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onWatermarkDestory() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Returns this so it can be chained after newInstance; while no listener is set, confirm does
     * nothing.
     */
    public TimeSelectPopTool setFilterTimeClickListener(OnFilterTimeClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnFilterTimeClickListener {
        void onConfirmBtClick(String startTime, String endTime);
    }

    /**
     * Each call inflates a fresh view and replaces the popup and field references. The popup is
     * returned so the caller can adjust it further.
     */
    public PopupWindow setPopData(FragmentActivity fragmentActivity, Lifecycle lifecycle) {
        AppMethodBeat.i(51059);

        mActivity = fragmentActivity;
        lifecycle.addObserver(this);

        View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.business_moped_view_work_order_time_pick, null, false);
        view.measure(0, 0);
        mStartTimeLayout =  view.findViewById(R.id.start_time_layout);
        mEndTimeLayout =  view.findViewById(R.id.end_time_layout);
        mTvEndTime = view.findViewById(R.id.tv_end_time);
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mTvReset = view.findViewById(R.id.tv_reset);
        mStartTimeLayout.setOnClickListener(this);
        mEndTimeLayout.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);

        mPopupWindow.setOnDismissListener(this);

        AppMethodBeat.o(51059);
        return mPopupWindow;
    }

    /**
     * Returns early if the popup is already showing, so a repeat call neither moves it nor dims
     * the window again.
     */
    public void showPop(View rootView) {
        AppMethodBeat.i(51062);

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            AppMethodBeat.o(51062);
            return;
        }

        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(rootView);

            setBackgroundAlpha(0.7f);
        }

        AppMethodBeat.o(51062);
    }
}
