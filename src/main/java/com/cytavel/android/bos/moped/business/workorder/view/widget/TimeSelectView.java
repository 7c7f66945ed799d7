/*
 * A view form of the same start and end time picker: the layout is inflated into this FrameLayout,
 * and the host activity is taken from the view's context. A picked time sets the field's text and
 * tags and turns it black; reset empties the text and turns it grey. Whether a dialog is bounded
 * by the other field is decided from that field's text, not its tags. Confirm and a tap on
 * self_layout both pass the two trimmed texts to the listener, with true and false respectively.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TimeSelectView extends FrameLayout implements LifecycleObserver, View.OnClickListener {

    /**
     * Taken from getContext in initView and cleared on ON_DESTROY; while it is null, taps on the
     * time fields open nothing.
     */
    private FragmentActivity mActivity;

    private OnFilterTimeClickListener mListener;

    private LinearLayout mStartTimeLayout;
    private LinearLayout mEndTimeLayout;
    private TextView mTvEndTime;
    private TextView mTvStartTime;
    private TextView mTvConfirm;
    private TextView mTvReset;
    /**
     * The area surrounding the fields; a tap on it is reported with isPass false.
     */
    private FrameLayout selfLayout;

    public TimeSelectView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(51067);
        initView(context);
        AppMethodBeat.o(51067);
    }

    public TimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(51068);
        initView(context);
        AppMethodBeat.o(51068);
    }

    public TimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(51069);
        initView(context);
        AppMethodBeat.o(51069);
    }

    /**
     * Shared by all three constructors. The cast requires getContext() to be a FragmentActivity;
     * any other context throws ClassCastException while the view is being constructed.
     */
    private void initView(Context context) {
        AppMethodBeat.i(51070);


        LayoutInflater.from(context).inflate(R.layout.business_moped_view_work_order_time_pick, this);
        mStartTimeLayout = findViewById(R.id.start_time_layout);
        selfLayout = findViewById(R.id.self_layout);
        mEndTimeLayout = findViewById(R.id.end_time_layout);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvReset = findViewById(R.id.tv_reset);
        mStartTimeLayout.setOnClickListener(this);
        mEndTimeLayout.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        selfLayout.setOnClickListener(this);

        this.mActivity = (FragmentActivity) getContext();
        AppMethodBeat.o(51070);
    }

    /**
     * Unbounded pick: the chosen hour and minute go into the text via ebike_select_time and into
     * the two tags. The text turns black, marking the field as set.
     */
    private void timeFilterClick(final TextView tvTime) {
        AppMethodBeat.i(51072);

        if (mActivity != null) {
            new TimeSelectDialog().setOnCheckListener((hour, minute) -> {
                AppMethodBeat.i(51075);
                tvTime.setText(ResourceUtils.getFormattedString(R.string.ebike_select_time, hour, minute));
                tvTime.setTextColor(ResourceUtils.getColor(R.color.color_black));
                tvTime.setTag(R.id.moped_tag_hour, hour);
                tvTime.setTag(R.id.moped_tag_minute, minute);
                AppMethodBeat.o(51075);
            }).show(mActivity.getSupportFragmentManager(), "");

        }

        AppMethodBeat.o(51072);
    }


    /**
     * Bounded pick: same updates, but the dialog also gets the flag (0 for start, 1 for end) and
     * the other field's hour and minute tags.
     */
    private void timeFilterClick(final TextView tvTime, int isFirstGreatment, TextView otherTime) {
        AppMethodBeat.i(51073);

        if (mActivity != null) {
            new TimeSelectDialog().setOnCheckListener((hour, minute) -> {
                AppMethodBeat.i(51074);
                tvTime.setText(ResourceUtils.getFormattedString(R.string.ebike_select_time, hour, minute));
                tvTime.setTextColor(ResourceUtils.getColor(R.color.color_black));
                tvTime.setTag(R.id.moped_tag_hour, hour);
                tvTime.setTag(R.id.moped_tag_minute, minute);
                AppMethodBeat.o(51074);
            }, isFirstGreatment, (String) otherTime.getTag(R.id.moped_tag_hour), (String) otherTime.getTag(R.id.moped_tag_minute))
                    .show(mActivity.getSupportFragmentManager(), "");
        }

        AppMethodBeat.o(51073);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(51071);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.start_time_layout) {
            // The end field counts as unset when its text is empty, as after a reset, or equals
            // the end_time string. Only otherwise are its tags passed as a bound.
            if (TextUtils.isEmpty(mTvEndTime.getText()) ||
                    ResourceUtils.getString(R.string.end_time).contentEquals(mTvEndTime.getText())){
                timeFilterClick(mTvStartTime);
            }else {
                timeFilterClick(mTvStartTime,0,mTvEndTime);
            }


        } else if (v.getId() == R.id.end_time_layout) {
            // Same test applied to the start field, against start_time, before the end pick is
            // bounded with flag 1.
            if (TextUtils.isEmpty(mTvStartTime.getText()) ||
                    ResourceUtils.getString(R.string.start_time).contentEquals(mTvStartTime.getText())){
                timeFilterClick(mTvEndTime);
            }else {
                timeFilterClick(mTvEndTime,1,mTvStartTime);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Sends the visible texts with isPass true. A field cleared by reset sends an empty
            // string, and nothing here hides the view.
            if (mListener != null) {
                mListener.onConfirmBtClick(mTvStartTime.getText().toString().trim(),
                        mTvEndTime.getText().toString().trim(),true);
            }
        } else if (v.getId() == R.id.tv_reset) {
            // Only text and colour are reset, and the tags keep the last pick. Because the bound
            // checks read the text, an emptied field is still treated as unset.
            mTvStartTime.setText("");
            mTvStartTime.setTextColor(ResourceUtils.getColor(R.color.color_666666));
            mTvEndTime.setText("");
            mTvEndTime.setTextColor(ResourceUtils.getColor(R.color.color_666666));
        } else if (v.getId() == R.id.self_layout) {
            // tapping the surrounding area reports the times without confirming
            if (mListener != null) {
                mListener.onConfirmBtClick(mTvStartTime.getText().toString().trim(),
                        mTvEndTime.getText().toString().trim(),false);
            }
        }
        AppMethodBeat.o(51071);
    }

    /**
     * Runs only if a caller adds this view as a lifecycle observer. It just drops the activity
     * reference, after which the time fields open no dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onWatermarkDestroy() {
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Returns this for chaining; while no listener is set, confirm and taps on self_layout do
     * nothing.
     */
    public TimeSelectView setFilterTimeClickListener(OnFilterTimeClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnFilterTimeClickListener {
        /**
         * isPass is true when the confirm button was tapped and false for a tap on self_layout.
         */
        void onConfirmBtClick(String startTime, String endTime,boolean isPass);
    }
}
