package com.cytavel.bos.joint.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The date picker the zone screens lay out in their own overlay: a title, a day within the range given
 * and (in DATE mode) the hour, with cancel and a confirm action whose text the screens set. Confirming
 * hands the year, the month (from 1), the day, the picked time in milliseconds, the hour ("HH"), the span
 * and whether the day is today to the pick listener; cancelling tells the cancel listener. The screens
 * hide the overlay themselves.
 */
public class SwitchDateView extends LinearLayout {

    /** DATE picks a day and its hour, DATE_ONLY a day. */
    public enum MODE {
        DATE, DATE_ONLY
    }

    public interface OnDatePickListener {
        void onDatePick(String year, String month, String day, long time, String hour, TimeIntervalType type, boolean today);
    }

    public interface OnWindowCancelListener {
        void onWindowCancel();
    }

    private final TextView titleView;
    private final TextView rightAction;
    private final DatePicker datePicker;
    private final NumberPicker hourPicker;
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
        rightAction = new TextView(context);
        rightAction.setText("确定");
        rightAction.setOnClickListener(v -> confirm());
        bar.addView(cancel);
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(rightAction);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout pickers = new LinearLayout(context);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        pickers.addView(datePicker);
        pickers.addView(hourPicker);
        addView(pickers, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void confirm() {
        if (datePickListener == null) {
            return;
        }
        boolean withHour = hourPicker.getVisibility() == View.VISIBLE;
        int hour = withHour ? hourPicker.getValue() : 0;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, 0);
        Calendar now = Calendar.getInstance();
        boolean today = now.get(Calendar.YEAR) == datePicker.getYear() && now.get(Calendar.DAY_OF_YEAR) == picked.get(Calendar.DAY_OF_YEAR);
        datePickListener.onDatePick(String.valueOf(datePicker.getYear()), two(datePicker.getMonth() + 1),
                two(datePicker.getDayOfMonth()), picked.getTimeInMillis(), two(hour), TimeIntervalType.DAY, today);
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setModeAndHide(MODE mode) {
        hourPicker.setVisibility(mode == MODE.DATE ? View.VISIBLE : View.GONE);
    }

    /** Shows the day given, with its text as the title. */
    public void showType(long time, String text) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        titleView.setText(text);
    }

    public void setDateRange(long start, long end) {
        datePicker.setMinDate(0);
        datePicker.setMaxDate(end);
        datePicker.setMinDate(start);
    }

    public TextView getRightAction() {
        return rightAction;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        datePickListener = listener;
    }

    public void setOnWindowCancelListener(OnWindowCancelListener listener) {
        cancelListener = listener;
    }
}
