/*
 * Combines six NumberPickers into one date-and-time picker driven by two Calendars. setTime resets
 * each picker's range, loads both calendars and sets every picker from the given time. When the
 * user turns a wheel, onValueChange writes that field into pickedCalendar and feeds the result
 * back through setTime, so both calendars and all ranges follow the picked time; it then reports
 * the time to the listener. The text fields inside the pickers are disabled, so values change only
 * by scrolling.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

public class DatetimePicker extends FrameLayout implements NumberPicker.OnValueChangeListener {

    /**
     * After any setTime or wheel change it holds the same time as pickedCalendar;
     * getCurrentCalendar returns this instance itself.
     */
    private final Calendar currentCalendar;
    private final Calendar pickedCalendar;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private NumberPicker secondPicker;
    private OnDateTimeChangedListener listener;

    public DatetimePicker(@NonNull Context context) {
        this(context, null);
    }

    public DatetimePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatetimePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(129334);
        currentCalendar = Calendar.getInstance();
        pickedCalendar = Calendar.getInstance();

        initViews();
        AppMethodBeat.o(129334);
    }

    private void initViews() {
        AppMethodBeat.i(129335);
        LayoutInflater.from(getContext()).inflate(R.layout.business_evehicle_layout_datetime_picker, this);
        yearPicker = (NumberPicker) findViewById(R.id.business_evehicle_year);
        monthPicker = (NumberPicker) findViewById(R.id.business_evehicle_month);
        dayPicker = (NumberPicker) findViewById(R.id.business_evehicle_day);
        hourPicker = (NumberPicker) findViewById(R.id.business_evehicle_hour);
        minutePicker = (NumberPicker) findViewById(R.id.business_evehicle_minute);
        secondPicker = (NumberPicker) findViewById(R.id.business_evehicle_second);
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        hourPicker.setOnValueChangedListener(this);
        minutePicker.setOnValueChangedListener(this);
        secondPicker.setOnValueChangedListener(this);

        disableEditing(yearPicker);
        disableEditing(monthPicker);
        disableEditing(dayPicker);
        disableEditing(hourPicker);
        disableEditing(minutePicker);
        disableEditing(secondPicker);
        AppMethodBeat.o(129335);
    }

    /**
     * Makes every EditText child of the picker unfocusable and disabled, so its value can only be
     * changed by scrolling the wheel.
     */
    public static void disableEditing(NumberPicker np) {
        AppMethodBeat.i(129336);
        int childCount = np.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = np.getChildAt(i);
            if (child instanceof EditText) {
                child.setFocusable(false);
                child.setEnabled(false);
            }
        }
        AppMethodBeat.o(129336);
    }

    private void setRanges(long time) {
        AppMethodBeat.i(129337);
        Calendar ranges = Calendar.getInstance();

        // Years run from 1970 to the current year read from the clock, not from time.
        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(ranges.get(Calendar.YEAR));

        // The remaining ranges come from time, so the day maximum fits that month: February 2024
        // gives 1 to 29.
        ranges.setTimeInMillis(time);
        monthPicker.setMinValue(Calendar.JANUARY);
        monthPicker.setMaxValue(Calendar.DECEMBER);
        // Month values are Calendar's 0 to 11, shown as 1 to 12.
        monthPicker.setDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});

        dayPicker.setMinValue(ranges.getActualMinimum(Calendar.DATE));
        dayPicker.setMaxValue(ranges.getActualMaximum(Calendar.DATE));

        hourPicker.setMinValue(ranges.getActualMinimum(Calendar.HOUR_OF_DAY));
        hourPicker.setMaxValue(ranges.getActualMaximum(Calendar.HOUR_OF_DAY));

        minutePicker.setMinValue(ranges.getActualMinimum(Calendar.MINUTE));
        minutePicker.setMaxValue(ranges.getActualMaximum(Calendar.MINUTE));

        secondPicker.setMinValue(ranges.getActualMinimum(Calendar.SECOND));
        secondPicker.setMaxValue(ranges.getActualMaximum(Calendar.SECOND));
        AppMethodBeat.o(129337);
    }

    public void setTime(long time) {
        AppMethodBeat.i(129338);
        // Ranges are set first so that each value below lands inside its picker's current range.
        setRanges(time);
        currentCalendar.setTimeInMillis(time);
        pickedCalendar.setTimeInMillis(time);

        yearPicker.setValue(currentCalendar.get(Calendar.YEAR));
        monthPicker.setValue(currentCalendar.get(Calendar.MONTH));
        dayPicker.setValue(currentCalendar.get(Calendar.DATE));
        hourPicker.setValue(currentCalendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(currentCalendar.get(Calendar.MINUTE));
        secondPicker.setValue(currentCalendar.get(Calendar.SECOND));
        AppMethodBeat.o(129338);
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        AppMethodBeat.i(129339);
        // Only the changed field is written. Calendar is lenient by default, so January 31 with
        // the month set to February rolls over into early March, and that rolled date is what
        // setTime shows next.
        if (picker == yearPicker) {
            pickedCalendar.set(Calendar.YEAR, newVal);
        } else if (picker == monthPicker) {
            pickedCalendar.set(Calendar.MONTH, newVal);
        } else if (picker == dayPicker) {
            pickedCalendar.set(Calendar.DATE, newVal);
        } else if (picker == hourPicker) {
            pickedCalendar.set(Calendar.HOUR_OF_DAY, newVal);
        } else if (picker == minutePicker) {
            pickedCalendar.set(Calendar.MINUTE, newVal);
        } else if (picker == secondPicker) {
            pickedCalendar.set(Calendar.SECOND, newVal);
        }
        // Passing the picked time back through setTime recomputes the day range for the new month
        // and year and copies the time into currentCalendar; NumberPicker.setValue does not fire
        // onValueChange, so this does not loop.
        setTime(pickedCalendar.getTimeInMillis());
        if (listener != null) {
            listener.onDateTimeChanged(pickedCalendar.getTimeInMillis());
        }
        AppMethodBeat.o(129339);
    }

    public interface OnDateTimeChangedListener {

        void onDateTimeChanged(long time);

    }
}
