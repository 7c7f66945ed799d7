/*
 * A bottom-attached calendar picker that wraps CommonCalendarView. The constructor inflates the
 * layout, routes clicks on the root, cancel and confirm to onClick, and hands the date range and
 * lunar flag to the calendar view before building it. Every static factory funnels into
 * createWithOptions, which applies the Translucent_NoTitle theme, the listener and the window
 * animation; the factories differ only in which of selectedDate and isShowLunar they fix to null
 * or false. Confirm reports a date only when year, month and day are all positive, otherwise it
 * shows a toast and stays open.
 */
package com.cytavel.android.bos.publicbundle.dialog.date;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.CommonCalendarView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * 日历选择弹窗
 */
public class CalendarDialog extends Dialog implements View.OnClickListener {
    private CommonCalendarView calendarView;
    private OnDateSelectedListener listener;

    public CalendarDialog(@NonNull Context context, @StyleRes int themeResId, Date minDate, Date selectedDate,
                          Date maxDate, boolean isShowLunar) {
        super(context, themeResId);
        AppMethodBeat.i(643);
        View contentView = View.inflate(context, R.layout.publicbundle_dialog_calendar_pick, null);
        setContentView(contentView);
        contentView.findViewById(R.id.rl_root).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm_btn).setOnClickListener(this);
        calendarView = (CommonCalendarView) contentView.findViewById(R.id.ccv_calendar);
        // The range and lunar flag are set before initView so the view is built with them.
        calendarView.setDateRange(minDate,
                selectedDate,
                maxDate, isShowLunar);
        calendarView.initView();
        AppMethodBeat.o(643);
    }

    /**
     * Opens with no preselected date and lunar display off.
     */
    public static CalendarDialog create(Context context, Date minDate, Date maxDate, OnDateSelectedListener listener) {
        AppMethodBeat.i(646);
        CalendarDialog dialog = createWithOptions(context, minDate, null, maxDate, false, listener);
        AppMethodBeat.o(646);
        return dialog;
    }

    /**
     * Like create(), opening on selectedDate.
     */
    public static CalendarDialog create(Context context, Date minDate, Date maxDate, Date selectedDate,
                                        OnDateSelectedListener listener) {
        // Same result as createWithBounds, but here maxDate comes before selectedDate in the
        // argument order, so callers must not swap them.
        return createWithOptions(context, minDate, selectedDate, maxDate, false, listener);
    }

    /**
     * 设置前后时间范围
     */
    public static CalendarDialog createWithBounds(Context context, Date minDate, Date selectedDate, Date maxDate,
                                                  OnDateSelectedListener listener) {
        AppMethodBeat.i(647);
        CalendarDialog dialog = createWithOptions(context, minDate, selectedDate, maxDate, false, listener);
        AppMethodBeat.o(647);
        return dialog;
    }

    /**
     * Leaves the selected date null and lets the caller choose the lunar flag.
     */
    public static CalendarDialog createWithFlag(Context context, Date minDate, Date maxDate, boolean isShowLunar,
                                                OnDateSelectedListener listener) {
        AppMethodBeat.i(648);
        CalendarDialog dialog = createWithOptions(context, minDate, null, maxDate, isShowLunar, listener);
        AppMethodBeat.o(648);
        return dialog;
    }

    public static CalendarDialog createWithOptions(Context context, Date minDate, Date selectedDate, Date maxDate,
                                                   boolean isShowLunar, OnDateSelectedListener listener) {
        AppMethodBeat.i(649);
        CalendarDialog dialog = new CalendarDialog(context, R.style.Translucent_NoTitle, minDate, selectedDate, maxDate, isShowLunar);
        dialog.setOnDateSelectedListener(listener);
        // getWindow can return null; the animation is set on the window before show() so it
        // applies to the first appearance.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.calendarDialogAnim);
        }
        AppMethodBeat.o(649);
        return dialog;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards a callback straight to the calendar view, separate from this dialog's own listener;
     * a null argument is ignored, so any callback set earlier stays.
     */
    public void setCalendarCallback(CommonCalendarView.OnDateSelectedListener callback) {
        AppMethodBeat.i(645);
        if (calendarView != null) {
            if (callback != null) {
                calendarView.setCallback(callback);
            }
        }
        AppMethodBeat.o(645);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(650);
        ClickTracker.trackViewClick(v);
        // A click on the root view is treated the same as cancel: the dialog closes without
        // notifying the listener.
        if (v.getId() == R.id.rl_root || v.getId() == R.id.tv_cancel_btn) {
            this.dismiss();
        } else if (v.getId() == R.id.tv_confirm_btn) {
            CommonCalendarView.SelectedDate date = calendarView.getSelectedDate();
            // Any field of zero or less, for example day 0, counts as no valid selection, so the
            // toast is shown and the dialog stays open.
            if (date != null && date.year > 0 && date.month > 0 && date.day > 0) {
                if (listener != null) {
                    listener.onSelectDate(date.year, date.month, date.day);
                }
                // The listener runs before dismiss, and dismissal happens even when no listener is
                // set.
                this.dismiss();
            } else {
                ToastMaster.showToastRes(R.string.calendar_dialog_select_valid_toast);
            }

        }
        AppMethodBeat.o(650);
    }

    @Override
    public void show() {
        AppMethodBeat.i(644);
        Window window = this.getWindow();
        if (window != null) {
            // Zero decor padding with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2) lets
            // the content span the screen width at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
        AppMethodBeat.o(644);
    }

    public interface OnDateSelectedListener {
        void onSelectDate(int year, int month, int day);
    }
}
