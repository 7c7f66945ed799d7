/*
 * Shows the DatetimePicker in a bottom-anchored dialog and hands back the chosen time. The static
 * show sets the listener and initial time before showing, and onCreate, which runs on that first
 * show, loads the picker from them. OK reports the picker's time to the listener and dismisses;
 * cancel only dismisses.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DatetimePickerDialog extends Dialog {

    private DatetimePicker picker;
    private OnTimeSelectedListener listener;
    /**
     * Boxed so it may be null; null, or a value of 0 or less, means the current time.
     */
    private Long initialTime;

    public DatetimePickerDialog(@NonNull Context context) {
        this(context, R.style.AppDialog_DatetimePicker);
    }

    public DatetimePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The fields are assigned before show() so they are already in place when show triggers
     * onCreate.
     */
    public static DatetimePickerDialog show(Context context, Long initialTime, OnTimeSelectedListener listener) {
        AppMethodBeat.i(129343);
        DatetimePickerDialog dialog = new DatetimePickerDialog(context);
        dialog.listener = listener;
        dialog.initialTime = initialTime;
        dialog.show();
        AppMethodBeat.o(129343);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(129342);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_dialog_datetime_picker);
        picker = (DatetimePicker) findViewById(R.id.business_evehicle_datetime_picker);
        // Example: an initialTime of null or 0 loads the current clock time; a positive time loads
        // that instant.
        picker.setTime(initialTime != null && initialTime > 0 ? initialTime : System.currentTimeMillis());

        View okView = findViewById(R.id.business_evehicle_ok);
        View cancelView = findViewById(R.id.business_evehicle_cancel);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(129340);
                ClickTracker.trackClick(view);
                if (listener != null) {
                    // Reads currentCalendar, which setTime and each wheel change keep equal to the
                    // picked time.
                    listener.onTimeSelected(picker.getCurrentCalendar().getTimeInMillis());
                }
                dismiss();
                AppMethodBeat.o(129340);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(129341);
                ClickTracker.trackClick(view);
                // Cancel dismisses without calling the listener.
                dismiss();
                AppMethodBeat.o(129341);
            }
        });
        // Places the dialog window at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(129342);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(long time);
    }

}
