package com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The task centre's date picker: a pop-up at the bottom of the screen's root view with a day picker
 * (between the earliest and the latest day given) and, where the screen offers it, the relative
 * range; confirming hands the picked year, month and day (months counted from 1) and the range to
 * the handler. Its callers name the same settings in several ways; each name sets the one value.
 */
public class WheelDatePicker {

    /** Called with the picked day and the range; a range is meant when the picker is in interval mode. */
    public interface DatePickedHandler {
        void onDatePicked(String year, String month, String day, TimeIntervalType type);
    }

    private final Context context;
    private View anchor;
    private final DatePicker datePicker;
    private final TextView titleView;
    private final TextView intervalView;
    private final PopupWindow window;
    private DatePickedHandler handler;
    private PopupWindow.OnDismissListener dismissListener;
    private TimeIntervalType interval = TimeIntervalType.RECENT3DAY;
    private boolean intervalMode;

    public WheelDatePicker(Context context) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        intervalView = new TextView(context);
        intervalView.setGravity(Gravity.CENTER);
        intervalView.setText(interval.getTitle());
        intervalView.setVisibility(View.GONE);
        intervalView.setOnClickListener(v -> {
            intervalMode = true;
            confirm();
        });
        content.addView(intervalView);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        datePicker.setOnDateChangedListener((view, year, month, day) -> intervalMode = false);
        content.addView(datePicker);
        TextView confirmView = new TextView(context);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setText("确定");
        confirmView.setOnClickListener(v -> confirm());
        content.addView(confirmView);
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    private void confirm() {
        window.dismiss();
        if (handler != null) {
            handler.onDatePicked(String.valueOf(datePicker.getYear()), String.valueOf(datePicker.getMonth() + 1),
                    String.valueOf(datePicker.getDayOfMonth()), interval);
        }
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public void show() {
        View root = anchor != null ? anchor.getRootView() : null;
        if (root != null) {
            window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
    }

    public void attachTo(View view) {
        anchor = view;
    }

    public void setRootView(View view) {
        attachTo(view);
    }

    public void setAnchorView(View view) {
        attachTo(view);
    }

    public void setSelectedDate(int year, int month, int day) {
        if (year > 0 && month > 0 && day > 0) {
            datePicker.updateDate(year, month - 1, day);
        }
    }

    public void setMinDate(int year, int month, int day) {
        datePicker.setMinDate(millis(year, month, day));
    }

    public void setStartDate(int year, int month, int day) {
        setMinDate(year, month, day);
    }

    public void setMaxDate(int year, int month, int day) {
        datePicker.setMaxDate(millis(year, month, day));
    }

    public void setEndDate(int year, int month, int day) {
        setMaxDate(year, month, day);
    }

    public void setDatePickedHandler(DatePickedHandler handler) {
        this.handler = handler;
    }

    public void setDatePickListener(DatePickedHandler handler) {
        setDatePickedHandler(handler);
    }

    public void setOnDatePickedListener(DatePickedHandler handler) {
        setDatePickedHandler(handler);
    }

    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Whether the relative range is offered beside the day. */
    public void setHasInterval(boolean has) {
        intervalView.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public void setTimeIntervalEnabled(boolean enabled) {
        setHasInterval(enabled);
    }

    public void setIntervalSelectable(boolean selectable) {
        setHasInterval(selectable);
    }

    /** Whether the range, not the day, is the current pick. */
    public void setIntervalMode(boolean intervalMode) {
        this.intervalMode = intervalMode;
    }

    public boolean isIntervalMode() {
        return intervalMode;
    }

    public boolean isIntervalSelected() {
        return intervalMode;
    }

    public void setSelectedInterval(String title) {
        for (TimeIntervalType type : TimeIntervalType.values()) {
            if (type.getTitle().equals(title)) {
                interval = type;
                intervalView.setText(type.getTitle());
            }
        }
    }

    public void setDateSelectable(boolean selectable) {
        datePicker.setVisibility(selectable ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setCancelable(boolean cancelable) {
        window.setOutsideTouchable(cancelable);
        window.setFocusable(cancelable);
    }

    public void setPickerHeight(int heightDp) {
        datePicker.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    }

    public void setItemPadding(int padding) {
        datePicker.setPadding(padding, 0, padding, 0);
    }

    /** The picker shows days only: no time of day, no indicator, no wrap-around, no placeholder texts. */
    public void setTimeVisible(boolean visible) {
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setIndicatorVisible(boolean visible) {
    }

    public void setDefaultValues(String year, String month, String day) {
    }
}
