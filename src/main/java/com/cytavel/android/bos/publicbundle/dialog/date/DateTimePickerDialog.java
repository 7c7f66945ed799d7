/*
 * A dialog pairing the platform DatePicker with a 24-hour TimePicker. The constructor applies
 * optional minimum and maximum dates and an optional preset date-time, choosing the API 23
 * accessors or the older ones by SDK level. Touches outside do not close it; only the buttons do.
 * On confirm the listener receives the picked values and decides by its return value whether the
 * dialog closes.
 */
package com.cytavel.android.bos.publicbundle.dialog.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹窗
 */
public class DateTimePickerDialog extends Dialog implements View.OnClickListener {
    private DatePicker datePicker;
    private TimePicker timePicker;

    private OnDateTimeSelectedListener listener;

    public DateTimePickerDialog(@NonNull Context context, @StyleRes int themeResId, Date minDateTime, Date maxDateTime,
                                Date selectedDateTime) {
        super(context, themeResId);
        AppMethodBeat.i(652);
        View contentView = View.inflate(context, R.layout.publicbundle_dialog_date_time_pick, null);
        setContentView(contentView);
        // Must run before the picker setup below, since it assigns datePicker and timePicker.
        initViews(contentView);

        // A null bound leaves that side of the date picker at its default limit.
        if (minDateTime != null) {
            datePicker.setMinDate(minDateTime.getTime());
        }
        if (maxDateTime != null) {
            datePicker.setMaxDate(maxDateTime.getTime());
        }
        timePicker.setIs24HourView(true);
        if (selectedDateTime != null) {
            // Calendar uses the default time zone and 0-based months, matching DatePicker.init;
            // 14:30 on a day in March gives month 2, hour 14 and minute 30.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectedDateTime.getTime());

            // No date-change listener is attached; values are read only when confirm is clicked.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                    null);
            // setHour and setMinute exist from API 23; older devices use the deprecated
            // setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            } else {
                timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setMinute(calendar.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }
        }

        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(652);
    }

    public static DateTimePickerDialog create(Context context, Date minDateTime, Date maxDateTime, Date selectedDateTime,
                                              OnDateTimeSelectedListener listener) {
        AppMethodBeat.i(654);
        DateTimePickerDialog dialog = new DateTimePickerDialog(context, R.style.Translucent_NoTitle, minDateTime, maxDateTime,
                selectedDateTime);
        dialog.setOnDateTimeSelectedListener(listener);
        AppMethodBeat.o(654);
        return dialog;
    }

    private void initViews(View rootView) {
        AppMethodBeat.i(651);
        datePicker = (DatePicker) rootView.findViewById(R.id.dp_date);
        timePicker = (TimePicker) rootView.findViewById(R.id.tp_time);

        // The dialog's findViewById works here because the constructor set the content view before
        // calling initViews.
        findViewById(R.id.tv_cancel_btn).setOnClickListener(this);
        findViewById(R.id.tv_confirm_btn).setOnClickListener(this);
        AppMethodBeat.o(651);
    }

    public void setOnDateTimeSelectedListener(OnDateTimeSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(655);
        ClickTracker.trackViewClick(v);
        if (v.getId() == R.id.tv_cancel_btn) {
            this.dismiss();
        } else if (v.getId() == R.id.tv_confirm_btn) {
            // Defaults to true, so with no listener confirm simply closes the dialog.
            boolean dismiss = true;
            if (listener != null) {
                // Clearing focus commits a value still being typed into a picker field before the
                // values are read.
                datePicker.clearFocus();
                timePicker.clearFocus();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The month is passed 0-based as DatePicker returns it, and the last argument
                    // is always 0.
                    dismiss = listener.onSelectDateTime(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                } else {
                    dismiss = listener.onSelectDateTime(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                }
            }
            // A false return from the listener keeps the dialog open, for example when the caller
            // rejects the chosen time.
            if (dismiss) {
                this.dismiss();
            }
        }
        AppMethodBeat.o(655);
    }

    @Override
    public void show() {
        AppMethodBeat.i(653);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(-1, -2);
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
        AppMethodBeat.o(653);
    }

    /**
     * Callers return true to close the dialog or false to keep it open after confirm.
     */
    public interface OnDateTimeSelectedListener {
        /**
         * 已选择时间回调
         *
         * @return 是否关闭弹窗
         */
        boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int flag);
    }
}
