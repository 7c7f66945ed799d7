/*
 * Lets the user pick a start and an end date-time, shows each in its own text view, and reports
 * both on confirm. Callers may preset either value with setStartTime or setEndTime, and
 * onViewCreated then shows the presets. Tapping a text view opens a DateTimePickerDialog whose
 * listener writes the chosen moment into the field and the label together, keeping the two in
 * step. Confirm hands both dates, either of which may be null, to the callback, and the callback's
 * answer decides whether the dialog closes.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.h.AppResources;
import com.cytavel.h.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class StartEndTimeSelectDialogFragment
        extends BaseDialogFragment
        implements TopBar.OnLeftClickListener {

    public static final String TAG = "StartEndTimeSelectDialogFragment";

    @BindView(R2.id.top_bar)
    TopBar topBar;

    @BindView(R2.id.tv_start_time)
    TextView startTimeTv;
    @BindView(R2.id.tv_end_time)
    TextView endTimeTv;

    private Date startTime;
    private Date endTime;

    private Callback callback;

    /**
     * Built once in the constructor, so every start-time picker shares this listener, which writes
     * into this fragment's startTime and startTimeTv.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener startTimeDialogCall;

    private DateTimePickerDialog.OnDateTimeSelectedListener endTimeDialogCall;

    public StartEndTimeSelectDialogFragment() {
        AppMethodBeat.i(1357);
        startTimeDialogCall = new DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
                AppMethodBeat.i(1355);
                // Starts from the current moment, so fields not set below, such as milliseconds,
                // keep their current value. Calendar counts MONTH from 0, so a month of 3 becomes
                // April.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                startTime = calendar.getTime();
                // Touches startTimeTv, so it relies on init having bound the views before any
                // picker reports a value.
                startTimeTv.setText(DateTimeUtils.formatDate(startTime, getString(AppResources.string.business_scenic_time_format_1)));
                AppMethodBeat.o(1355);
                // Returns true for every selection, so this listener never rejects a value.
                return true;
            }
        };

        endTimeDialogCall = new DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
                AppMethodBeat.i(1356);
                // Same conversion as the start listener, but the result goes into endTime and
                // endTimeTv.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                endTime = calendar.getTime();
                endTimeTv.setText(DateTimeUtils.formatDate(endTime, getString(AppResources.string.business_scenic_time_format_1)));
                AppMethodBeat.o(1356);
                return true;
            }
        };
        AppMethodBeat.o(1357);
    }

    @Override
    protected int getContentView() {
        return AppResources.layout.business_scenic_dialog_start_end_time_select;
    }

    @Override
    protected void init(@NonNull View rootView) {
        AppMethodBeat.i(1359);
        ButterKnife.bind(this, rootView);
        AppMethodBeat.o(1359);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1358);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        topBar.setOnLeftClickListener(this);

        // Shows any time that was preset through the setters before the view existed. A null value
        // leaves the label as the layout defines it.
        if (startTime != null) {
            startTimeTv.setText(DateTimeUtils.formatDate(startTime, getString(AppResources.string.business_scenic_time_format_1)));
        }

        if (endTime != null) {
            endTimeTv.setText(DateTimeUtils.formatDate(endTime, getString(AppResources.string.business_scenic_time_format_1)));
        }
        AppMethodBeat.o(1358);
    }

    @OnClick(R2.id.tv_start_time)
    public void selectStartTime() {
        AppMethodBeat.i(1360);
        Date now = DateTimeUtils.now();
        // Each click builds a fresh picker preset with the current startTime, which may be null.
        DateTimePickerDialog.create(getActivity(), null, now, startTime, startTimeDialogCall).show();
        AppMethodBeat.o(1360);
    }

    @OnClick(R2.id.tv_end_time)
    public void selectEndTime() {
        AppMethodBeat.i(1361);
        Date now = DateTimeUtils.now();
        DateTimePickerDialog.create(getActivity(), null, now, endTime, endTimeDialogCall).show();
        AppMethodBeat.o(1361);
    }

    @OnClick(R2.id.clear)
    public void clear() {
        AppMethodBeat.i(1362);
        // Resets both fields and labels, so a following confirm reports null for each.
        startTime = null;
        startTimeTv.setText("");
        endTime = null;
        endTimeTv.setText("");
        AppMethodBeat.o(1362);
    }

    @OnClick(R2.id.confirm)
    public void confirm() {
        AppMethodBeat.i(1363);
        // With no callback the dialog just closes. Otherwise it closes only when onConfirmSelect
        // returns true, and false keeps it open with the chosen values.
        if (callback == null || callback.onConfirmSelect(startTime, endTime)) {
            dismiss();
        }
        AppMethodBeat.o(1363);
    }

    /**
     * The top bar's left action closes the dialog without calling the callback, so nothing is
     * reported.
     */
    @Override
    public void onAction() {
        AppMethodBeat.i(1364);
        dismiss();
        AppMethodBeat.o(1364);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the chosen times on confirm. Either argument is null when it was never picked or
     * was cleared. Return true to let the dialog close.
     */
    public interface Callback {
        boolean onConfirmSelect(Date startTime, Date endTime);
    }

    /**
     * Sets the field only, because the label is refreshed in onViewCreated. A call after the view
     * exists changes the reported value but not the shown text.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
