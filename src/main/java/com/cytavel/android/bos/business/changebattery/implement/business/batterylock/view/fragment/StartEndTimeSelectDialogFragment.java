/*
 * Shows a dialog where the user picks an optional start and end date-time and passes both to a
 * Callback on confirm. Tapping a time label opens a DateTimePickerDialog seeded with the current
 * choice. The picker's listener stores the picked moment in startTime or endTime and rewrites that
 * label, so each field and its label stay in step. The setters only assign fields, so preset times
 * reach the labels only when they are set before onViewCreated runs. Clear empties both times, and
 * the top bar's left button closes the dialog without reporting anything.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class StartEndTimeSelectDialogFragment extends BaseDialogFragment implements TopBar.OnLeftClickListener {

    public static final String TAG = "StartEndTimeSelectDialogFragment";
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_start_time)
    TextView startTimeTv;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;
    /**
     * A null value means no bound was chosen, and confirm passes null through to the callback
     * unchanged.
     */
    private Date startTime;
    private Date endTime;
    private Callback callback;
    /**
     * The Calendar starts at the current instant and only year through second are overwritten, so
     * milliseconds keep the current value. Calendar.MONTH is zero-based, so month 5 yields June.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener startTimeDialogCall = new DateTimePickerDialog.OnDateTimeSelectedListener() {
        @Override
        public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
            AppMethodBeat.i(103586);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            startTime = calendar.getTime();
            startTimeTv.setText(com.cytavel.android.bos.publicbundle.util.DateTimeUtils.formatDate(startTime, getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));

            AppMethodBeat.o(103586);
            return true;
        }
    };
    /**
     * Works the same way as the start listener but writes endTime. Nothing here checks that the
     * end follows the start, so a callback can refuse such a pair by returning false in confirm.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener endTimeDialogCall = new DateTimePickerDialog.OnDateTimeSelectedListener() {
        @Override
        public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
            AppMethodBeat.i(103587);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            endTime = calendar.getTime();
            endTimeTv.setText(com.cytavel.android.bos.publicbundle.util.DateTimeUtils.formatDate(endTime, getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));

            AppMethodBeat.o(103587);
            return true;
        }
    };

    public StartEndTimeSelectDialogFragment() {
        AppMethodBeat.i(103588);
        AppMethodBeat.o(103588);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_dialog_start_end_time_select;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(103590);
        // This binds the @BindView fields and @OnClick handlers to the inflated view, and topBar
        // and both labels stay null until it runs.
        ButterKnife.bind(this, view);
        AppMethodBeat.o(103590);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(103589);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        // The top bar's left click reaches onAction, which dismisses the dialog without calling
        // the callback.
        topBar.setOnLeftClickListener(this);
        // A null time leaves the label as the layout defines it.
        if (startTime != null) {
            startTimeTv.setText(com.cytavel.android.bos.publicbundle.util.DateTimeUtils.formatDate(startTime, getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        }
        if (endTime != null) {
            endTimeTv.setText(com.cytavel.android.bos.publicbundle.util.DateTimeUtils.formatDate(endTime, getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        }
        AppMethodBeat.o(103589);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    @OnClick(R.id.tv_start_time)
    public void selectStartTime() {
        AppMethodBeat.i(103591);
        Date currentDate = com.cytavel.android.bos.publicbundle.util.DateTimeUtils.getCurrentDate();
        // The picker receives the current date and the current startTime, which is null until a
        // start has been picked or preset.
        DateTimePickerDialog
                .create(getActivity(), null, currentDate, startTime, startTimeDialogCall)
                .show();
        AppMethodBeat.o(103591);
    }

    @OnClick(R.id.tv_end_time)
    public void selectEndTime() {
        AppMethodBeat.i(103592);
        Date currentDate = com.cytavel.android.bos.publicbundle.util.DateTimeUtils.getCurrentDate();
        // Same as the start picker, but it is seeded with endTime and reports to
        // endTimeDialogCall.
        DateTimePickerDialog
                .create(getActivity(), null, currentDate, endTime, endTimeDialogCall)
                .show();
        AppMethodBeat.o(103592);
    }

    @OnClick(R.id.clear)
    public void clear() {
        AppMethodBeat.i(103593);
        // Both fields and both labels are reset, but the dialog stays open and the callback is not
        // told, so a later confirm passes two nulls.
        startTime = null;
        startTimeTv.setText("");
        endTime = null;
        endTimeTv.setText("");
        AppMethodBeat.o(103593);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        AppMethodBeat.i(103594);
        // The dialog stays open when the callback rejects the selection
        if (callback == null || callback.onConfirmSelect(startTime, endTime)) {
            dismiss();
        }
        AppMethodBeat.o(103594);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(103595);
        dismiss();
        AppMethodBeat.o(103595);
    }

    /**
     * Either argument may be null. Returning false keeps the dialog open with the current picks,
     * and returning true closes it.
     */
    public interface Callback {
        boolean onConfirmSelect(Date startTime, Date endTime);
    }
}
