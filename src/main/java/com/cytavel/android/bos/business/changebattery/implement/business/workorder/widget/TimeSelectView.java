/*
 * Start and end time panel. Tapping either field opens a TimeSelectDialog, and the picked time is
 * written into that field as formatted text and as hour and minute tags. Once one field holds a
 * time, the dialog for the other field is limited by it, read from that field's tags: the start is
 * kept before the end, and the end after the start. Confirm and a tap on the outer layout both
 * pass the two texts to ConfirmClickListener with a flag that tells them apart, and reset empties
 * both texts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TimeSelectView extends FrameLayout implements LifecycleObserver, View.OnClickListener {

    private ConfirmClickListener listener;
    /**
     * Supplies the fragment manager for the dialogs; once it is set to null at ON_DESTROY, taps on
     * the fields open nothing.
     */
    private FragmentActivity activity;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private TextView endTimeView;
    private TextView startTimeView;
    private TextView confirmView;
    private TextView resetView;
    private FrameLayout selfLayout;

    public TimeSelectView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(107833);
        initView(context);
        AppMethodBeat.o(107833);
    }

    public TimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(107834);
        initView(context);
        AppMethodBeat.o(107834);
    }

    private void initView(Context context) {
        AppMethodBeat.i(107835);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_work_order_time_pick, this);
        startTimeLayout = findViewById(R.id.start_time_layout);
        selfLayout = findViewById(R.id.self_layout);
        endTimeLayout = findViewById(R.id.end_time_layout);
        endTimeView = findViewById(R.id.tv_end_time);
        startTimeView = findViewById(R.id.tv_start_time);
        confirmView = findViewById(R.id.tv_confirm);
        resetView = findViewById(R.id.tv_reset);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        selfLayout.setOnClickListener(this);
        // The cast throws ClassCastException unless this view was created with a FragmentActivity
        // as its context.
        activity = ((FragmentActivity) getContext());
        AppMethodBeat.o(107835);
    }

    private void showTimePicker(final TextView targetView) {
        AppMethodBeat.i(107837);
        if (activity != null) {
            TimeSelectDialog dialog = new TimeSelectDialog();
            dialog.setListener(new TimeSelectDialog.TimeSelectListener() {
                @Override
                public void onTimeSelected(@NonNull String hour, @NonNull String minute) {
                    AppMethodBeat.i(107831);
                    // The formatted text is what onConfirmBtClick reports, while the tags keep the
                    // raw hour and minute for bounding the other field.
                    targetView.setText(ResourceUtils.getFormattedString(R.string.change_battery_select_time, hour, minute));
                    targetView.setTag(R.id.moped_tag_hour, hour);
                    targetView.setTag(R.id.moped_tag_minute, minute);
                    AppMethodBeat.o(107831);
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "");
        }
        AppMethodBeat.o(107837);
    }

    /**
     * targetView receives the result; targetView2 is the other field, whose tags supply the bound,
     * and rangeMode is 0 or 1 as TimeSelectDialog reads it.
     */
    private void showRangeTimePicker(final TextView targetView, int rangeMode, TextView targetView2) {
        AppMethodBeat.i(107838);
        if (activity != null) {
            new TimeSelectDialog().configure(new TimeSelectDialog.TimeSelectListener() {
                @Override
                public void onTimeSelected(@NonNull String hour, @NonNull String minute) {
                    AppMethodBeat.i(107832);
                    targetView.setText(ResourceUtils.getFormattedString(R.string.change_battery_select_time, hour, minute));
                    targetView.setTag(R.id.moped_tag_hour, hour);
                    targetView.setTag(R.id.moped_tag_minute, minute);
                    AppMethodBeat.o(107832);
                }
            }, rangeMode, (String) targetView2.getTag(R.id.moped_tag_hour), (String) targetView2.getTag(R.id.moped_tag_minute)).show(activity.getSupportFragmentManager(), "");
        }
        AppMethodBeat.o(107838);
    }

    /**
     * Returns this for chaining.
     */
    public TimeSelectView setListener(ConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(107836);
        ClickTracker.track(v);
        if (v.getId() == R.id.start_time_layout) {
            // The choice rests on the end field's text while the bound comes from its tags; the
            // dialog callbacks always set both together.
            if (!TextUtils.isEmpty(endTimeView.getText())) {
                showRangeTimePicker(startTimeView, 0, endTimeView);
            } else {
                showTimePicker(startTimeView);
            }
        } else if (v.getId() == R.id.self_layout) {
            if (listener != null) {
                // false marks a tap on the outer layout, as opposed to the confirm button.
                listener.onConfirmBtClick(startTimeView.getText().toString().trim(), endTimeView.getText().toString().trim(), false);
            }
        } else if (v.getId() == R.id.end_time_layout) {
            if (TextUtils.isEmpty(startTimeView.getText())) {
                showTimePicker(endTimeView);
            } else {
                showRangeTimePicker(endTimeView, 1, startTimeView);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirmBtClick(startTimeView.getText().toString().trim(), endTimeView.getText().toString().trim(), true);
            }
        } else if (v.getId() == R.id.tv_reset) {
            // Only the texts are cleared. The tags stay, but they are read only after a field
            // holds text again, and picking a time for that field replaces them first.
            startTimeView.setText("");
            endTimeView.setText("");
        }
        AppMethodBeat.o(107836);
    }

    /**
     * Runs only when this view is registered as an observer of a lifecycle, and drops the activity
     * reference at destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onWatermarkDestroy() {
        if (activity != null) {
            activity = null;
        }
    }

    public interface ConfirmClickListener {
        /**
         * startDate and endDate are the trimmed displayed texts, empty when unset; hasSubmitJobs
         * is true for confirm and false for the outer layout.
         */
        void onConfirmBtClick(String startDate, String endDate, boolean hasSubmitJobs);
    }

}
