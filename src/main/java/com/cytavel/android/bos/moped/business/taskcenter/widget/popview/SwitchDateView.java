package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType;

import java.util.Calendar;

/**
 * The date picker that the store and park-point screens lay out in their own overlay: a title, a day
 * picker within the range given, and cancel and confirm. Confirming hands the picked day (year,
 * month counted from 1, day, its time at midnight, the relative range the pickers share and whether
 * it is today) to the pick listener, cancelling tells the cancel listener; the screen hides the
 * overlay itself.
 */
public class SwitchDateView extends LinearLayout {

    /** What the view picks; the screens use it for a day. */
    public enum MODE {
        DATE
    }

    public interface OnDatePickListener {
        void onDatePick(String year, String month, String day, long time, TimeIntervalType type, boolean today);
    }

    public interface OnWindowCancelListener {
        void onWindowCancel();
    }

    private final TextView titleView;
    private final DatePicker datePicker;
    private OnDatePickListener datePickListener;
    private OnWindowCancelListener cancelListener;

    public SwitchDateView(Context context) {
        this(context, null);
    }

    public SwitchDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onWindowCancel();
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        bar.addView(cancel);
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        addView(datePicker, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void confirm() {
        if (datePickListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        Calendar now = Calendar.getInstance();
        boolean today = now.get(Calendar.YEAR) == datePicker.getYear() && now.get(Calendar.MONTH) == datePicker.getMonth()
                && now.get(Calendar.DAY_OF_MONTH) == datePicker.getDayOfMonth();
        datePickListener.onDatePick(String.valueOf(datePicker.getYear()), String.valueOf(datePicker.getMonth() + 1),
                String.valueOf(datePicker.getDayOfMonth()), picked.getTimeInMillis(), TimeIntervalType.RECENT3DAY, today);
    }

    /** Picks in this mode with no switch to another shown; DATE is the only one. */
    public void setModeAndHide(MODE mode) {
    }

    public void setDateRange(long start, long end) {
        datePicker.setMinDate(0);
        datePicker.setMaxDate(end);
        datePicker.setMinDate(start);
    }

    public void setRange(long start, long end) {
        setDateRange(start, end);
    }

    public void setWindowTitle(String title) {
        titleView.setText(title);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        datePickListener = listener;
    }

    public void setOnWindowCancelListener(OnWindowCancelListener listener) {
        cancelListener = listener;
    }
}
